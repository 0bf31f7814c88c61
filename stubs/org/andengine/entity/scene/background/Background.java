/* Stand-in for AndEngine (GLES2): only what the xylophone code calls. */
package org.andengine.entity.scene.background;

import org.andengine.util.color.Color;

/**
 * The colour is only stored here; AndEngine's Background clears the screen with it every frame.
 */
public class Background {
	private final Color mColor;

	public Background(final Color pColor) {
		mColor = pColor;
	}
}
