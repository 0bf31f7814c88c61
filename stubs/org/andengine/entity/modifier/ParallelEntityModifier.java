/* Stand-in for AndEngine (GLES2): only what the xylophone code calls. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/** Runs its modifiers together; it ends with the longest. */
public class ParallelEntityModifier extends EntityModifier {
	private final EntityModifier[] mModifiers;

	public ParallelEntityModifier(final EntityModifier... pModifiers) {
		super(0);
		mModifiers = pModifiers;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		float used = 0;
		boolean finished = true;
		for (final EntityModifier modifier : mModifiers) {
			used = Math.max(used, modifier.onUpdate(pSecondsElapsed, pEntity));
			finished &= modifier.isFinished();
		}
		if (finished && !mFinished) {
			mFinished = true;
			onModifierFinished(pEntity);
		}
		return used;
	}

	@Override
	protected void onSetValues(final Entity pEntity, final float pPercentageDone) {
	}
}
