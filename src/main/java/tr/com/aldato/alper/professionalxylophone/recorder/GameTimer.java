/*
 * At construction, registers a repeating timer of TICK seconds with the engine. Each tick adds one
 * to recordCounter, but only while recordStarted is set, so note times are counted in hundredths
 * of a second: 150 ticks make 1.5 s.
 */
package tr.com.aldato.alper.professionalxylophone.recorder;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import tr.com.aldato.alper.professionalxylophone.GameResources;

/**
 * Counts the engine's time in steps of TICK seconds into GameResources.recordCounter while a take
 * is recorded.
 */
public class GameTimer {

	public static final float TICK = 0.01f;

	public GameTimer(Engine engine) {
		engine.registerUpdateHandler(new TimerHandler(TICK, true, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				if (GameResources.recordStarted) {
					GameResources.recordCounter++;
				}
			}
		}));
	}
}
