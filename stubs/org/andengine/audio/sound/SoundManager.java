/* Stand-in for AndEngine (GLES2): only what the xylophone code calls. */
package org.andengine.audio.sound;

import android.media.SoundPool;

/** Holds the SoundPool that every Sound plays through. */
public class SoundManager {
	private final SoundPool mSoundPool = new SoundPool.Builder().setMaxStreams(10).build();

	public SoundPool getSoundPool() { return mSoundPool; }
}
