/* Stand-in for AndEngine (GLES2): only what the xylophone code calls. */
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

/** Loads asset sounds, under a static base path, into the sound manager's pool by their path. */
public class SoundFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		final String path = sAssetBasePath + pAssetPath;
		pContext.getAssets().open(path).close();
		// Loads by path, while AndEngine loads the asset's file descriptor instead.
		return new Sound(pSoundManager, pSoundManager.getSoundPool().load(path, 1));
	}
}
