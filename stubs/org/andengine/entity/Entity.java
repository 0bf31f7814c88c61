/* Stand-in for AndEngine (GLES2): only what the xylophone code calls. */
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.entity.modifier.EntityModifier;
import org.andengine.util.color.Color;

/**
 * A node of the scene tree: position, scale (about 0,0 here, about the centre for a sprite),
 * rotation, colour, visibility, children in attach order and the modifiers that animate it.
 */
public class Entity {
	protected float mX, mY;
	protected float mScaleX = 1, mScaleY = 1;
	protected float mRotation;
	private Color mColor = Color.WHITE;
	protected boolean mVisible = true;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<EntityModifier> mEntityModifiers = new ArrayList<EntityModifier>();

	public Entity() {
	}

	public Entity(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() { return mX; }

	public float getY() { return mY; }

	public void setPosition(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public float getWidth() { return 0; }

	public float getHeight() { return 0; }

	public void setScale(final float pScale) { setScale(pScale, pScale); }

	public void setScale(final float pScaleX, final float pScaleY) {
		mScaleX = pScaleX;
		mScaleY = pScaleY;
	}

	public float getRotation() { return mRotation; }

	public void setRotation(final float pRotation) { mRotation = pRotation; }

	public Color getColor() { return mColor; }

	public void setColor(final Color pColor) { mColor = pColor; }

	public boolean isVisible() { return mVisible; }

	public void setVisible(final boolean pVisible) { mVisible = pVisible; }

	public int getChildCount() { return mChildren.size(); }

	public Entity getChildByIndex(final int pIndex) { return mChildren.get(pIndex); }

	public void attachChild(final Entity pEntity) {
		// There is no check for an existing parent, unlike AndEngine, which throws if the entity
		// already has one.
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public void registerEntityModifier(final EntityModifier pEntityModifier) { mEntityModifiers.add(pEntityModifier); }

	public boolean unregisterEntityModifier(final EntityModifier pEntityModifier) { return mEntityModifiers.remove(pEntityModifier); }

	public final void onUpdate(final float pSecondsElapsed) { onManagedUpdate(pSecondsElapsed); }

	/** Runs the modifiers, dropping the finished ones, then the children. */
	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (final EntityModifier modifier : new ArrayList<EntityModifier>(mEntityModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished()) {
				mEntityModifiers.remove(modifier);
			}
		}
		for (final Entity child : new ArrayList<Entity>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	protected float getScaleCenterX() { return 0; }

	protected float getScaleCenterY() { return 0; }

	/** Maps a point of the camera into this entity's own coordinates, through every parent. */
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		final float[] point = mParent == null ? new float[] { pX, pY } : mParent.convertSceneToLocalCoordinates(pX, pY);
		// Rotation is ignored here, unlike AndEngine's transform. For example, with x 100, scale 2
		// and no parent, scene x 140 gives (140 − 100 − 0) / 2 + 0 = 20.
		point[0] = (point[0] - mX - getScaleCenterX()) / mScaleX + getScaleCenterX();
		point[1] = (point[1] - mY - getScaleCenterY()) / mScaleY + getScaleCenterY();
		return point;
	}
}
