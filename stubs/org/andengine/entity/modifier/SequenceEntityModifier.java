/* Stand-in for AndEngine (GLES2): only what the xylophone code calls. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/** Runs its modifiers one after the other. */
public class SequenceEntityModifier extends EntityModifier {
	private final EntityModifier[] mModifiers;
	private int mIndex;

	public SequenceEntityModifier(final EntityModifier... pModifiers) {
		super(0);
		mModifiers = pModifiers;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		float remaining = pSecondsElapsed;
		while (mIndex < mModifiers.length) {
			remaining -= mModifiers[mIndex].onUpdate(remaining, pEntity);
			if (!mModifiers[mIndex].isFinished()) {
				break;
			}
			mIndex++;
		}
		if (mIndex == mModifiers.length && !mFinished) {
			mFinished = true;
			onModifierFinished(pEntity);
		}
		return pSecondsElapsed - remaining;
	}

	@Override
	protected void onSetValues(final Entity pEntity, final float pPercentageDone) {
	}
}
