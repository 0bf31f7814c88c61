/* Stand-in for AndEngine (GLES2): only what the xylophone code calls. */
package org.andengine.audio.sound;

/** One loaded sound; play, pause and stop act on its last stream. */
public class Sound {
	private final SoundManager mSoundManager;
	private final int mSoundID;
	private int mStreamID;

	Sound(final SoundManager pSoundManager, final int pSoundID) {
		mSoundManager = pSoundManager;
		mSoundID = pSoundID;
	}

	public void play() {
		// Always volume 1, no loop and rate 1, unlike AndEngine's settable Sound.
		mStreamID = mSoundManager.getSoundPool().play(mSoundID, 1, 1, 1, 0, 1);
	}

	public void pause() {
		mSoundManager.getSoundPool().pause(mStreamID);
	}

	public void stop() {
		mSoundManager.getSoundPool().stop(mStreamID);
	}
}
