/*
 * Base class for the game tests. Before each test it resets the static GameResources state, starts
 * MainActivity and runs 100 ms of frames; after each test it takes the activity down. touch sends
 * multi-pointer MotionEvents to the render view and then runs 40 ms. tap is a down followed by an
 * up, and played counts how often the sound pool played a given asset.
 */
package tr.com.aldato.alper.professionalxylophone;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Runs MainActivity as the start does; touches go to its render view (800x480 px, the camera's size). */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestCase {
	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;
	private long downTime;

	@Before
	public void startGame() {
		// These fields are static and outlive a single test, so a take or playback left over from
		// one test would leak into the next.
		GameResources.recordStarted = false;
		GameResources.liste.clear();
		GameResources.playTimerHandler = null;
		GameResources.xFloatList.clear();
		GameResources.yFloatList.clear();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		frames(100);
	}

	@After
	public void closeGame() {
		controller.pause().stop().destroy();
	}

	protected void frames(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Sends one MotionEvent with a pointer at each x,y pair, then lets the engine run two frames. */
	protected void touch(int action, float... xy) {
		// The values come in x,y pairs, one per pointer: (250,400,760,400) gives two pointers with
		// ids 0 and 1.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		if (action == MotionEvent.ACTION_DOWN) {
			// Only a down sets downTime; later moves and ups reuse it, as in a real gesture.
			downTime = System.currentTimeMillis();
		}
		View view = activity.findViewById(R.id.SurfaceViewId);
		view.dispatchTouchEvent(MotionEvent.obtain(downTime, System.currentTimeMillis(), action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
		frames(40);
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	protected int played(String path) {
		// Counts playbacks recorded by the Robolectric shadow of the engine's SoundPool for that
		// asset path.
		return shadowOf(GameResources.engine.getSoundManager().getSoundPool()).getPathPlaybacks(path).size();
	}
}
