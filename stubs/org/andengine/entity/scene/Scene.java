/* Stand-in for AndEngine (GLES2): only what the xylophone code calls. */
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

/**
 * The root entity. A touch goes to the area bound to its pointer, else to the registered areas
 * that contain it, else to the scene touch listener.
 */
public class Scene extends Entity {
	private final ArrayList<Sprite> mTouchAreas = new ArrayList<Sprite>();
	private final HashMap<Integer, Sprite> mTouchAreaBindings = new HashMap<Integer, Sprite>();
	private boolean mFrontToBack;
	private boolean mBindingOnActionDown;
	private IOnSceneTouchListener mOnSceneTouchListener;
	private Background mBackground;
	private boolean mBackgroundEnabled;

	/**
	 * Only stored, since nothing draws here, while AndEngine draws an enabled background each
	 * frame.
	 */
	public void setBackground(final Background pBackground) { mBackground = pBackground; }

	public void setBackgroundEnabled(final boolean pEnabled) { mBackgroundEnabled = pEnabled; }

	public void setOnSceneTouchListener(final IOnSceneTouchListener pListener) { mOnSceneTouchListener = pListener; }

	public void setOnAreaTouchTraversalFrontToBack() { mFrontToBack = true; }

	public void setTouchAreaBindingOnActionDownEnabled(final boolean pEnabled) { mBindingOnActionDown = pEnabled; }

	public void registerTouchArea(final Sprite pTouchArea) { mTouchAreas.add(pTouchArea); }

	public void unregisterTouchArea(final Sprite pTouchArea) { mTouchAreas.remove(pTouchArea); }

	public boolean onSceneTouchEvent(final TouchEvent pEvent) {
		final Sprite bound = pEvent.isActionUp() ? mTouchAreaBindings.remove(pEvent.getPointerID())
				: mTouchAreaBindings.get(pEvent.getPointerID());
		if (bound != null && touchArea(bound, pEvent)) {
			return true;
		}
		final ArrayList<Sprite> areas = new ArrayList<Sprite>(mTouchAreas);
		if (mFrontToBack) {
			Collections.reverse(areas);
		}
		for (final Sprite area : areas) {
			if (area.contains(pEvent.getX(), pEvent.getY()) && touchArea(area, pEvent)) {
				if (mBindingOnActionDown && pEvent.isActionDown()) {
					mTouchAreaBindings.put(pEvent.getPointerID(), area);
				}
				return true;
			}
		}
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pEvent);
	}

	private static boolean touchArea(final Sprite pArea, final TouchEvent pEvent) {
		final float[] local = pArea.convertSceneToLocalCoordinates(pEvent.getX(), pEvent.getY());
		return pArea.onAreaTouched(pEvent, local[0], local[1]);
	}
}
