/* Stand-in for Google Mobile Ads: no ad network is reachable here, so no ad ever loads. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
	private InterstitialAd() {
	}

	/** Answers on the main looper that no ad could be loaded. */
	public static void load(Context context, String adUnitId, AdRequest request, final InterstitialAdLoadCallback callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				// Unlike the real SDK, no request is made before this failure.
				callback.onAdFailedToLoad(new LoadAdError(2, "No ad could be loaded: no ad network is reachable"));
			}
		});
	}

	/** Never reached: no interstitial is ever loaded. */
	public void show(Activity activity) {
	}
}
