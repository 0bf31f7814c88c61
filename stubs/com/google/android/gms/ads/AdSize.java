/* Stand-in for Google Mobile Ads: no ad network is reachable here, so no ad ever loads. */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
	private final int mWidth, mHeight;

	public AdSize(int width, int height) {
		mWidth = width;
		mHeight = height;
	}

	public int getWidth() {
		return mWidth;
	}

	/** The full width asked for, and a banner height that grows with it (50 to 90 dp). */
	public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
		// The context is ignored here, while the real SDK sizes the banner from the device.
		return new AdSize(width, Math.max(50, Math.min(90, width * 50 / 320)));
	}
}
