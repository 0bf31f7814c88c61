/* Stand-in for AndEngine (GLES2): only what the xylophone code calls. */
package org.andengine.opengl.texture.atlas.buildable.builder;

/** Packing is not done here: no texture goes to a GPU. */
public class BlackPawnTextureAtlasBuilder<S, T> implements ITextureAtlasBuilder<S, T> {
	/**
	 * All three spacing arguments are ignored here; AndEngine packs with them.
	 */
	public BlackPawnTextureAtlasBuilder(final int pTextureAtlasBorderSpacing, final int pTextureAtlasSourceSpacing, final int pTextureAtlasSourcePadding) {
	}
}
