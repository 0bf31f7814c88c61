/* Stand-in for AndEngine (GLES2): only what the xylophone code calls. */
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}
