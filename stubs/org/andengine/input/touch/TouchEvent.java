/* Stand-in for AndEngine (GLES2): only what the xylophone code calls. */
package org.andengine.input.touch;

import android.view.MotionEvent;

/** One pointer's action in camera coordinates, with the raw MotionEvent it came from. */
public class TouchEvent {
	/**
	 * Only down, up and move exist here; AndEngine also defines cancel and outside actions.
	 */
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static final int ACTION_UP = MotionEvent.ACTION_UP;
	public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;

	private final int mAction;
	private final float mX, mY;
	private final int mPointerID;
	private final MotionEvent mMotionEvent;

	public TouchEvent(final int pAction, final float pX, final float pY, final int pPointerID, final MotionEvent pMotionEvent) {
		mAction = pAction;
		mX = pX;
		mY = pY;
		mPointerID = pPointerID;
		mMotionEvent = pMotionEvent;
	}

	public int getAction() { return mAction; }

	public float getX() { return mX; }

	public float getY() { return mY; }

	public int getPointerID() { return mPointerID; }

	public MotionEvent getMotionEvent() { return mMotionEvent; }

	public boolean isActionDown() { return mAction == ACTION_DOWN; }

	public boolean isActionMove() { return mAction == ACTION_MOVE; }

	public boolean isActionUp() { return mAction == ACTION_UP; }
}
