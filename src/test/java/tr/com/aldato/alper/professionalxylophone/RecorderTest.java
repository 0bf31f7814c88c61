/*
 * Drives the recorder the way a player would, by taps at fixed screen points and by frames that
 * advance the game clock in milliseconds. The taps are 410,20 to record, 450,20 to stop, 370,20 to
 * play, 510,20 to save and 550,20 to list, and bars and sharps are tapped as keys. Each test then
 * reads the GameResources statics, the plays counted on the engine's SoundPool shadow, Robolectric
 * toasts and dialogs, or what DBProcesses stored.
 */
package tr.com.aldato.alper.professionalxylophone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import tr.com.aldato.alper.professionalxylophone.db.DBProcesses;
import tr.com.aldato.alper.professionalxylophone.recorder.NotaDomain;

/** Record, stop, play back, save and list, by taps on the buttons. */
public class RecorderTest extends GameTestCase {

	/** Records bar 1, then sharp A# 300 ms later, then bar 3 300 ms after that, and stops. */
	private void recordThreeNotes() {
		tap(410, 20);
		tap(50, 400);
		frames(300);
		tap(70, 100);
		frames(300);
		tap(150, 400);
		// Stop is part of the helper, so every caller starts with recording off and three notes in
		// GameResources.liste.
		tap(450, 20);
	}

	@Test
	public void recordKeepsBarsAndSharpsWithRisingTimes() {
		tap(410, 20);
		assertTrue(GameResources.recordStarted);
		// Green 0 marks recording on the record sprite, and the stop test checks that it returns
		// to 1.
		assertEquals(0, GameResources.recordSprite.getColor().getGreen(), 0);
		tap(50, 400);
		frames(300);
		tap(70, 100);
		assertEquals(2, GameResources.liste.size());
		NotaDomain bar = GameResources.liste.get(0), sharp = GameResources.liste.get(1);
		assertTrue(bar.isNormal());
		assertFalse(sharp.isNormal());
		assertEquals(0, sharp.getNota());
		assertTrue(sharp.getTime() - bar.getTime() >= 30);
	}

	@Test
	public void stopEndsRecordingAndPlayback() {
		recordThreeNotes();
		assertFalse(GameResources.recordStarted);
		assertEquals(1, GameResources.recordSprite.getColor().getGreen(), 0);
		// After stop, a bar tap no longer joins the take, which stays at three notes.
		tap(50, 400);
		assertEquals(3, GameResources.liste.size());
		tap(370, 20);
		tap(450, 20);
		assertNull(GameResources.playTimerHandler);
		// The single sfx/3.mp3 play is the live tap made while recording, so the stopped playback
		// sounds no bar 3 in the next 1000 ms.
		frames(1000);
		assertEquals(0, played("sfx/3.mp3") - 1);
	}

	@Test
	public void playBackSoundsTheTakeInOrderWithItsSpacingThenEnds() {
		recordThreeNotes();
		// Clears the plays from the live recording taps so that only playback plays are counted.
		shadowOf(GameResources.engine.getSoundManager().getSoundPool()).clearPlayed();
		tap(370, 20);
		// The notes sit about 0, 300 and 600 ms into the take, so by 200 ms only the first has
		// sounded, by 500 the second and by 900 the third.
		frames(200);
		assertEquals(1, played("sfx/1.mp3"));
		assertEquals(0, played("sfx/d1.mp3"));
		frames(300);
		assertEquals(1, played("sfx/d1.mp3"));
		assertEquals(0, played("sfx/3.mp3"));
		frames(400);
		assertEquals(1, played("sfx/3.mp3"));
		assertNull(GameResources.playTimerHandler);
	}

	private void save(String name) {
		tap(510, 20);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(name);
		click(dialog, DialogInterface.BUTTON_POSITIVE);
	}

	private void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		frames(0);
	}

	@Test
	public void saveStoresTheTakeUnderItsNameAndRefusesAnEmptyOne() {
		recordThreeNotes();
		save("  ");
		// A name of only spaces counts as empty: it gives a toast and nothing is stored.
		assertEquals("Please enter a name", ShadowToast.getTextOfLatestToast());
		assertTrue(DBProcesses.getMusicNamesList().isEmpty());
		save("tune");
		assertEquals(Arrays.asList("tune"), DBProcesses.getMusicNamesList());
		assertEquals(3, DBProcesses.getMusic("tune").size());
	}

	@Test
	public void listLoadsOrDeletesTheChosenSong() {
		tap(550, 20);
		assertEquals("No saved songs", ShadowToast.getTextOfLatestToast());
		recordThreeNotes();
		save("tune");
		tap(410, 20);
		tap(50, 400);
		tap(450, 20);
		save("beat");
		tap(550, 20);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Names come in name order, not save order, since beat was saved after tune.
		assertEquals(Arrays.asList("beat", "tune"), Arrays.asList(shadowOf(dialog).getItems()));
		dialog.getListView().setItemChecked(1, true);
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals(3, GameResources.liste.size());
		assertFalse(GameResources.liste.get(1).isNormal());
		tap(550, 20);
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		// In this new dialog the negative button deletes beat, the first listed name, and tune
		// stays.
		click(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(Arrays.asList("tune"), DBProcesses.getMusicNamesList());
	}
}
