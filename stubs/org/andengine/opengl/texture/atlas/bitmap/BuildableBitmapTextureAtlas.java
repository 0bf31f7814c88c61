/* Stand-in for AndEngine (GLES2): only what the xylophone code calls. */
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;

/** Collects the regions made on it; build fails when their area cannot fit its own. */
public class BuildableBitmapTextureAtlas {
	private final int mWidth, mHeight;
	private float mSourcesArea;

	public BuildableBitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight,
			final TextureOptions pTextureOptions) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	void addSource(final float pWidth, final float pHeight) {
		mSourcesArea += pWidth * pHeight;
	}

	public BuildableBitmapTextureAtlas build(final ITextureAtlasBuilder<?, ?> pTextureAtlasBuilder) throws TextureAtlasBuilderException {
		// Only total area is compared and the builder is ignored; AndEngine really packs the
		// sources, so a set that passes here can fail there.
		if (mSourcesArea > (float) mWidth * mHeight) {
			throw new TextureAtlasBuilderException("Sources do not fit the " + mWidth + "x" + mHeight + " atlas.");
		}
		return this;
	}

	public void load() {
	}
}
