package tr.com.aldato.alper.professionalxylophone.recorder;

import android.app.Activity;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.professionalxylophone.GameResources;

/**
 * A tap plays the take in GameResources.liste through its bars, each note when its recorded time
 * comes, and stops after the last one. Nothing plays while a take is being recorded.
 */
public class PlaySprite extends Sprite {
	/**
	 * Ticks since playback began, on the same TICK scale as recordCounter, so recorded times can
	 * be compared directly.
	 */
	private long playCounter;

	public PlaySprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, Activity activity) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	}

	@Override
	public boolean onAreaTouched(TouchEvent sceneTouchEvent,
			float touchAreaLocalX, float touchAreaLocalY) {
		if (sceneTouchEvent.isActionDown()) {
			if (!GameResources.recordStarted && !GameResources.liste.isEmpty()) {
				// An earlier run is ended first, so two timers never advance the same index.
				stopPlaying();
				playCounter = 0;
				GameResources.index = 0;
				GameResources.playTimerHandler = new TimerHandler(GameTimer.TICK, true, new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						playNotesDue();
					}
				});
				GameResources.engine.registerUpdateHandler(GameResources.playTimerHandler);
			}
			return true;
		}
		return super.onAreaTouched(sceneTouchEvent, touchAreaLocalX, touchAreaLocalY);
	}

	private void playNotesDue() {
		// A while rather than an if plays every note that is due on this tick: two notes recorded
		// at time 40 both play when playCounter reaches 40.
		while (GameResources.index < GameResources.liste.size()
				&& GameResources.liste.get(GameResources.index).getTime() <= playCounter) {
			NotaDomain nota = GameResources.liste.get(GameResources.index);
			if (nota.isNormal()) {
				GameResources.notaSprites[nota.getNota()].cal();
			} else {
				GameResources.diesNotaSprite[nota.getNota()].cal();
			}
			GameResources.index++;
		}
		// The count goes up after the check, so a note at time 0 plays on the first tick.
		playCounter++;
		if (GameResources.index >= GameResources.liste.size()) {
			stopPlaying();
		}
	}

	/**
	 * Ends the playback that is running, if any.
	 */
	public static void stopPlaying() {
		// The null check makes the call do nothing when no playback is running, including a second
		// call.
		if (GameResources.playTimerHandler != null) {
			GameResources.engine.unregisterUpdateHandler(GameResources.playTimerHandler);
			GameResources.playTimerHandler = null;
		}
	}
}
