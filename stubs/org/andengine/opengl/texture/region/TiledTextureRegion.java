/* Stand-in for AndEngine (GLES2): only what the xylophone code calls. */
package org.andengine.opengl.texture.region;

/** A PNG of an atlas, split into columns x rows tiles (1 x 1 for a plain region). */
public class TiledTextureRegion implements ITiledTextureRegion {
	/**
	 * Keeps one tile size only; AndEngine's holds a texture region for each tile.
	 */
	private final float mTileWidth, mTileHeight;

	public TiledTextureRegion(final float pTileWidth, final float pTileHeight) {
		mTileWidth = pTileWidth;
		mTileHeight = pTileHeight;
	}

	@Override
	public float getWidth() { return mTileWidth; }

	@Override
	public float getHeight() { return mTileHeight; }
}
