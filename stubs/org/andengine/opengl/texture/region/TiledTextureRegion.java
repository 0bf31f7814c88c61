/* Stand-in for AndEngine (GLES2): only what the xylophone code calls. */
package org.andengine.opengl.texture.region;

/** A PNG of an atlas, split into columns x rows tiles (1 x 1 for a plain region). */
public class TiledTextureRegion implements ITiledTextureRegion {
	private final float mTileWidth, mTileHeight;
	private final int mTileCount;

	public TiledTextureRegion(final float pTileWidth, final float pTileHeight, final int pTileCount) {
		mTileWidth = pTileWidth;
		mTileHeight = pTileHeight;
		mTileCount = pTileCount;
	}

	@Override
	public float getWidth() { return mTileWidth; }

	@Override
	public float getHeight() { return mTileHeight; }

	@Override
	public int getTileCount() { return mTileCount; }
}
