/* Stand-in for AndEngine (GLES2): only what the xylophone code calls. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/** Moves a value of its entity from 'from' to 'to' over its seconds. */
public abstract class EntityModifier {
	protected final float mDuration;
	private float mSecondsElapsed;
	protected boolean mFinished;

	protected EntityModifier(final float pDuration) {
		mDuration = pDuration;
	}

	public boolean isFinished() { return mFinished; }

	/** Advances by at most pSecondsElapsed and returns the seconds used. */
	public float onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		if (mFinished) {
			return 0;
		}
		final float used = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed += used;
		// Always linear here, while AndEngine can ease this value.
		onSetValues(pEntity, mDuration <= 0 ? 1 : mSecondsElapsed / mDuration);
		if (mSecondsElapsed >= mDuration) {
			mFinished = true;
			onModifierFinished(pEntity);
		}
		return used;
	}

	protected abstract void onSetValues(Entity pEntity, float pPercentageDone);

	/**
	 * An empty hook here, while AndEngine tells its registered modifier listeners at this point.
	 */
	protected void onModifierFinished(final Entity pItem) {
	}

	protected static float span(final float pFrom, final float pTo, final float pPercentageDone) {
		return pFrom + (pTo - pFrom) * pPercentageDone;
	}
}
