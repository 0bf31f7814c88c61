/*
 * Sets up the Google Mobile Ads banner and interstitial for an activity and shows the interstitial
 * on request. showAds initializes the SDK, starts an interstitial load, then builds an adaptive
 * banner inside the activity's ad container. The loaded interstitial is held in the
 * ResourceManager singleton's mInterstitialAd field: a successful load sets it and a failed load
 * clears it. showInterstitialAd reads that field, so it only shows something after a load has
 * succeeded.
 */
package tr.com.aldato.alper.professionalxylophone;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdManager {
    private static final String BANNER_ID = "YOUR_BANNER_AD_UNIT_ID";
    private static final String INTERSTITIAL_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    /**
     * Created and attached by showAds; loadBanner uses it, so showAds must run before any banner
     * load.
     */
    public static AdView adView;
    public static AdRequest adRequest;
    /**
     * Must contain a view with id adView_container in the activity's current layout, or the
     * addView call fails.
     */
    public static FrameLayout adContainerView;

    public static void showAds(Activity activity) {
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Issued right after initialize without waiting for its callback; the empty listener means
        // nothing depends on initialization finishing.
        loadInterstitial(activity);
        adContainerView = activity.findViewById(R.id.adView_container);
        adView = new AdView(activity);
        adContainerView.addView(adView);

        // The ad unit id has to be set before loadBanner calls loadAd on this view.
        adView.setAdUnitId(BANNER_ID);
        loadBanner(activity);

    }

    private static AdSize getAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width from pixels to dp, which is what the adaptive size API
        // expects; for example 1080 px at density 2.625 gives 411.43, truncated to 411.
        int adWidth = (int) (widthPixels / density);

        // We are using an adaptive banner size.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    private static void loadBanner(Activity activity) {
        AdRequest request = new AdRequest.Builder().build();

        AdSize adSize = getAdSize(activity);
        adView.setAdSize(adSize);
        adView.loadAd(request);
    }

    public static void loadInterstitial(Activity activity) {
        adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, INTERSTITIAL_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        ResourceManager.getInstance().mInterstitialAd = interstitialAd;
                        // Both callbacks write the shared field, so whichever load finishes last
                        // decides what showInterstitialAd sees.
                        Log.i("Reklam", "Yeni Interstitial reklam yuklendi");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("Reklam", loadAdError.toString());
                        ResourceManager.getInstance().mInterstitialAd = null;
                    }
                });
    }

    public static void showInterstitialAd(Activity activity) {
        if (ResourceManager.getInstance().mInterstitialAd != null) {
            ResourceManager.getInstance().mInterstitialAd.show(activity);
        } else {
            Log.d("Reklam", "Interstitial reklam henuz hazir degil.");
        }
    }
}
