/* Stand-in for AndEngine (GLES2): only what the xylophone code calls. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.color.Color;

public class ColorModifier extends EntityModifier {
	private final Color mFrom, mTo;

	public ColorModifier(final float pDuration, final Color pFromColor, final Color pToColor) {
		super(pDuration);
		mFrom = pFromColor;
		mTo = pToColor;
	}

	@Override
	protected void onSetValues(final Entity pEntity, final float pPercentageDone) {
		pEntity.setColor(new Color(span(mFrom.getRed(), mTo.getRed(), pPercentageDone),
				span(mFrom.getGreen(), mTo.getGreen(), pPercentageDone),
				span(mFrom.getBlue(), mTo.getBlue(), pPercentageDone)));
	}
}
