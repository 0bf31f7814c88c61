/* Stand-in for AndEngine (GLES2): only what the xylophone code calls. */
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** An entity as large as its texture region, scaled and rotated about its centre. */
public class Sprite extends Entity {
	private final ITextureRegion mTextureRegion;
	private boolean mFlippedHorizontal;

	public Sprite(final float pX, final float pY, final ITextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mTextureRegion = pTextureRegion;
	}

	/**
	 * Size always follows the region here, unlike AndEngine, where setWidth or setSize can change
	 * it.
	 */
	@Override
	public float getWidth() { return mTextureRegion.getWidth(); }

	@Override
	public float getHeight() { return mTextureRegion.getHeight(); }

	@Override
	protected float getScaleCenterX() { return getWidth() / 2; }

	@Override
	protected float getScaleCenterY() { return getHeight() / 2; }

	public boolean isFlippedHorizontal() { return mFlippedHorizontal; }

	/**
	 * Only the flag changes here; AndEngine also mirrors the texture coordinates.
	 */
	public void setFlippedHorizontal(final boolean pFlippedHorizontal) { mFlippedHorizontal = pFlippedHorizontal; }

	/** Whether a point of the camera falls on this sprite, taken through its and its parents' transforms. */
	public boolean contains(final float pX, final float pY) {
		final float[] local = convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] < getWidth() && local[1] >= 0 && local[1] < getHeight();
	}

	/** A touch that this area does not take returns false. */
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}
