/*
 * Drives the menu through taps and key events. The ads-free button opens the store only on a
 * second tap within three seconds, and the back key finishes only on a second press within three
 * seconds. The more-games panel slides in, blocks touches on the bars, opens a store listing and
 * slides out again.
 */
package tr.com.aldato.alper.professionalxylophone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The ads-free button, the more-games panel and the back key. */
public class MenuTest extends GameTestCase {

	private void pressBack() {
		// Both a down and an up are sent, as a real key press produces both.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void adsFreeOpensTheStoreOnASecondTapWithinThreeSeconds() throws InterruptedException {
		tap(640, 20);
		assertEquals("Press again for adsfree version", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		Thread.sleep(3100); // the windows are read from the real clock
		// Once the window has expired, this tap only starts a new one; the next tap opens the
		// store.
		tap(640, 20);
		assertNull(shadowOf(activity).getNextStartedActivity());
		tap(640, 20);
		assertEquals("market://details?id=com.example.professionalxylophoneelite",
				shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void backTwiceWithinThreeSecondsCloses() throws InterruptedException {
		pressBack();
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
		Thread.sleep(3100); // the windows are read from the real clock
		// The first press after the wait only starts a new window.
		pressBack();
		assertFalse(activity.isFinishing());
		pressBack();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void moreGamesPanelSlidesInOpensTheStoreAndSlidesOut() {
		// Child 13 is the panel. Child 8 is the play button, one of the menu sprites hidden while
		// the panel is open.
		Entity panel = GameResources.engine.getScene().getChildByIndex(13);
		tap(680, 20);
		frames(600);
		assertTrue(panel.isVisible());
		assertEquals(0, panel.getX(), 0);
		assertFalse(GameResources.engine.getScene().getChildByIndex(8).isVisible());
		// Back while the panel is open neither finishes nor shows the exit toast.
		pressBack();
		assertFalse(activity.isFinishing());
		assertNull(ShadowToast.getTextOfLatestToast());
		// The panel background takes this tap on a bar's spot, so no note plays.
		tap(50, 400);
		assertEquals(0, played("sfx/1.mp3"));
		// (200,240) falls inside the first icon, which is drawn at 150,190.
		tap(200, 240);
		assertEquals("market://details?id=com.example.professionaldrums",
				shadowOf(activity).getNextStartedActivity().getDataString());
		// (60,40) falls on the back button, which is drawn at 20,20.
		tap(60, 40);
		frames(600);
		assertFalse(panel.isVisible());
		assertEquals(-800, panel.getX(), 0);
		assertTrue(GameResources.engine.getScene().getChildByIndex(8).isVisible());
		tap(50, 400);
		assertEquals(1, played("sfx/1.mp3"));
	}
}
