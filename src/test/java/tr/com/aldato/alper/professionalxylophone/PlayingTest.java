/*
 * Checks the running game through real touches. It covers the scene layout and sprite counts, a
 * bar wobbling and sounding once per press, and slides and second fingers sounding each bar. It
 * also covers sharp bars using their own sound asset, the single-touch toggle pausing the earlier
 * note, the label toggle, and the flip that mirrors the bars so the same screen spot plays the
 * opposite bar.
 */
package tr.com.aldato.alper.professionalxylophone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.media.SoundPool;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

import tr.com.aldato.alper.professionalxylophone.moregames.MoreGameEntity;

/** The start, the bars, the sharp bars, the two toggles and the flip. */
public class PlayingTest extends GameTestCase {

	@Test
	public void startShowsTheWholeScene() {
		Scene scene = GameResources.engine.getScene();
		int sprites = 0;
		for (int i = 0; i < scene.getChildCount(); i++) {
			sprites += scene.getChildByIndex(i) instanceof Sprite ? 1 : 0;
		}
		assertEquals(10, sprites); // background, 2 toggles, 7 menu buttons
		assertEquals(26, scene.getChildByIndex(2).getChildCount()); // bars, sharp bars, flip button
		assertEquals(25, GameResources.notesEntity.getChildCount());
		// The panel is the scene's last child, so AndEngine draws it over everything else.
		Entity panel = scene.getChildByIndex(scene.getChildCount() - 1);
		assertTrue(panel instanceof MoreGameEntity);
		assertEquals(-800, panel.getX(), 0);
		assertFalse(panel.isVisible());
		FrameLayout container = activity.findViewById(R.id.adView_container);
		assertTrue(container.getChildAt(0) instanceof AdView);
		for (int i = 0; i < 15; i++) {
			assertEquals(240, ResourceManager.getInstance().mNormalNotesTextureRegion[i].getHeight(), 0);
		}
	}

	@Test
	public void aBarPlaysOncePerPressAndWobbles() {
		touch(MotionEvent.ACTION_DOWN, 200, 400);
		// Rotation is checked right after the down, while the wobble is still running.
		assertNotEquals(0, GameResources.notaSprites[3].getRotation(), 0);
		// Holding the bar for 500 ms still gives only one playback.
		frames(500);
		assertEquals(1, played("sfx/4.mp3"));
		touch(MotionEvent.ACTION_UP, 200, 400);
		tap(200, 400);
		assertEquals(2, played("sfx/4.mp3"));
	}

	@Test
	public void slidingAndTwoFingersPlayEachBar() {
		touch(MotionEvent.ACTION_DOWN, 50, 400);
		// Each move onto a new bar plays it: x 50, 100 and 150 reach bars 1, 2 and 3.
		touch(MotionEvent.ACTION_MOVE, 100, 400);
		touch(MotionEvent.ACTION_MOVE, 150, 400);
		touch(MotionEvent.ACTION_UP, 150, 400);
		assertEquals(1, played("sfx/1.mp3"));
		assertEquals(1, played("sfx/2.mp3"));
		assertEquals(1, played("sfx/3.mp3"));
		touch(MotionEvent.ACTION_DOWN, 250, 400);
		// Pointer 1 goes down while pointer 0 stays on bar 5. Only the new pointer sounds, so bar
		// 5 stays at one playback.
		touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 250, 400, 760, 400);
		assertEquals(1, played("sfx/5.mp3"));
		assertEquals(1, played("sfx/15.mp3"));
	}

	@Test
	public void aSharpBarPlaysItsSound() {
		touch(MotionEvent.ACTION_DOWN, 70, 100);
		assertNotEquals(0, GameResources.diesNotaSprite[0].getRotation(), 0);
		frames(500);
		assertEquals(1, played("sfx/d1.mp3"));
		assertEquals(0, played("sfx/1.mp3"));
	}

	@Implements(SoundPool.class)
	public static class PausingSoundPool extends ShadowSoundPool {
		/**
		 * Counts pause calls on every SoundPool. It is static so the test can read it without the
		 * shadow instance.
		 */
		static int pauses;

		@Implementation
		protected void pause(int streamID) {
			pauses++;
		}
	}

	@Test
	@Config(shadows = PausingSoundPool.class)
	public void singleTouchModePausesTheLastNote() {
		tap(50, 400);
		tap(100, 400);
		// With the toggle off, playing a new bar pauses nothing.
		assertEquals(0, PausingSoundPool.pauses);
		tap(770, 20);
		// Tile index 1 marks the toggle's second state.
		assertEquals(1, ((LongPlayButton) GameResources.engine.getScene().getChildByIndex(4)).getCurrentTileIndex());
		tap(50, 400);
		// The count goes from 0 to 2 on this single tap and stays at 2 once the toggle is back
		// off.
		assertEquals(2, PausingSoundPool.pauses);
		tap(770, 20);
		tap(100, 400);
		assertEquals(2, PausingSoundPool.pauses);
	}

	@Test
	public void theNoteToggleHidesAndShowsTheLabels() {
		tap(720, 20);
		assertFalse(GameResources.notesEntity.isVisible());
		tap(720, 20);
		assertTrue(GameResources.notesEntity.isVisible());
	}

	@Test
	public void flippingMirrorsTheBarsAndTheirTouches() {
		Sprite play = (Sprite) GameResources.engine.getScene().getChildByIndex(8);
		tap(30, 20);
		frames(400);
		assertTrue(GameResources.notaSprites[0].isFlippedHorizontal());
		// Flipping moves the play button from x 340 to x 400.
		assertEquals(400, play.getX(), 0);
		// On the flipped layout, x 750 reaches the first bar and x 50 the fifteenth.
		tap(750, 400);
		assertEquals(1, played("sfx/1.mp3"));
		tap(50, 400);
		assertEquals(1, played("sfx/15.mp3"));
		tap(30, 20);
		frames(400);
		assertFalse(GameResources.notaSprites[0].isFlippedHorizontal());
		assertEquals(340, play.getX(), 0);
		tap(50, 400);
		assertEquals(2, played("sfx/1.mp3"));
	}
}
