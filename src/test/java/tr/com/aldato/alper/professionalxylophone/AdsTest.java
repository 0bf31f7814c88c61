/*
 * Checks the ads after a full MainActivity start. It checks the banner's ad unit and its 800 px
 * width. It also checks three log lines: the interstitial's not-ready message, its failed load,
 * and the banner's failed load.
 */
package tr.com.aldato.alper.professionalxylophone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The banner, the interstitial's failed load, and the interstitial on coming to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	@Test
	public void bannerAndInterstitialAreAskedForAtStartAndOnForeground() {
		// Only this test installs the lifecycle provider: its state is static, as on a phone.
		Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "tr.com.aldato.alper.professionalxylophone.lifecycle-process");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The banner is expected to be the first child of the adView_container layout.
		AdView banner = (AdView) ((FrameLayout) activity.findViewById(R.id.adView_container)).getChildAt(0);
		assertEquals("YOUR_BANNER_AD_UNIT_ID", banner.getAdUnitId());
		assertEquals(800, banner.getAdSize().getWidth());
		// Each log entry becomes one "tag: message" string, so whole lines can be matched with
		// contains.
		List<String> logs = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			logs.add(item.tag + ": " + item.msg);
		}
		// If an assertion fails, its message lists every captured line.
		assertTrue(logs.toString(), logs.contains("Reklam: Interstitial reklam henuz hazir degil."));
		assertTrue(logs.toString(), logs.contains("Reklam: LoadAdError{code=2, message=No ad could be loaded: no ad network is reachable}"));
		assertTrue(logs.toString(), logs.contains("Ads: Banner YOUR_BANNER_AD_UNIT_ID failed to load: no ad network is reachable"));
	}
}
