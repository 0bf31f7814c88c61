/* Stand-in for AndEngine (GLES2): only what the xylophone code calls. */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Runs about 60 frames a second on the main looper while started: the update handlers, then the
 * scene tree. Touches on the render view reach the scene in camera coordinates.
 */
public class Engine implements View.OnTouchListener, Runnable {
	private static final long FRAME_MILLIS = 16;
	private final Camera mCamera;
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final TextureManager mTextureManager = new TextureManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final ArrayList<TimerHandler> mUpdateHandlers = new ArrayList<TimerHandler>();
	/**
	 * Frames run on the main looper here, not on AndEngine's own update thread.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private boolean mRunning;
	private long mLastFrame;

	public Engine(final EngineOptions pEngineOptions) {
		mCamera = pEngineOptions.getCamera();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() { return mVertexBufferObjectManager; }

	public TextureManager getTextureManager() { return mTextureManager; }

	public SoundManager getSoundManager() { return mSoundManager; }

	public Scene getScene() { return mScene; }

	public void setScene(final Scene pScene) { mScene = pScene; }

	public void registerUpdateHandler(final TimerHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }

	public void unregisterUpdateHandler(final TimerHandler pUpdateHandler) { mUpdateHandlers.remove(pUpdateHandler); }

	public void start() {
		if (!mRunning) {
			mRunning = true;
			mLastFrame = SystemClock.uptimeMillis();
			mHandler.postDelayed(this, FRAME_MILLIS);
		}
	}

	public void stop() {
		mRunning = false;
		mHandler.removeCallbacks(this);
	}

	/** One frame. */
	@Override
	public void run() {
		// Only updates happen here; unlike AndEngine, no frame is drawn.
		final long now = SystemClock.uptimeMillis();
		final float secondsElapsed = (now - mLastFrame) / 1000f;
		mLastFrame = now;
		for (final TimerHandler handler : new ArrayList<TimerHandler>(mUpdateHandlers)) {
			handler.onUpdate(secondsElapsed);
		}
		if (mScene != null) {
			mScene.onUpdate(secondsElapsed);
		}
		mHandler.postDelayed(this, FRAME_MILLIS);
	}

	/** Gives the scene one TouchEvent for the pointer that acted, or one per pointer on a move. */
	@Override
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		if (mScene == null) {
			return false;
		}
		final int action = pMotionEvent.getActionMasked();
		final int first = action == MotionEvent.ACTION_MOVE ? 0 : pMotionEvent.getActionIndex();
		final int last = action == MotionEvent.ACTION_MOVE ? pMotionEvent.getPointerCount() - 1 : first;
		final int touchAction = action == MotionEvent.ACTION_POINTER_DOWN ? TouchEvent.ACTION_DOWN
				: action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_CANCEL ? TouchEvent.ACTION_UP : action;
		for (int i = first; i <= last; i++) {
			final float x = pMotionEvent.getX(i) * mCamera.getWidth() / pView.getWidth();
			final float y = pMotionEvent.getY(i) * mCamera.getHeight() / pView.getHeight();
			mScene.onSceneTouchEvent(new TouchEvent(touchAction, x, y, pMotionEvent.getPointerId(i), pMotionEvent));
		}
		return true;
	}
}
