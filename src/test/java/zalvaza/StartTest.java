/*
 * launch idles the looper without advancing time, so the splash ad is loaded and shown but its
 * three-second dismissal is still pending. Advancing three seconds then ends the splash and lets
 * the SDK start and load the banner.
 */
package zalvaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;
import com.cszs.wnelsb.nearme.gamecenter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zalvaza.ad.ToponAdParams;
import zalvaza.ad.ToponSplash;

/** Jobs 1 to 3: the start, the splash ad and the SDK start behind it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @Test
  public void startOpensThePageAndRunsTheSplashAdThenTheSdk() {
    ToponSplash splash = App.launch();
    assertEquals("file:///android_asset/index.html", shadowOf(MainActivity.mainActivity.webView).getLastLoadedUrl());
    FrameLayout container = splash.findViewById(R.id.splash_ad_container);
    DisplayMetrics display = splash.getResources().getDisplayMetrics();
    assertEquals(1, container.getChildCount());
    // The splash view is sized to the display's full width and height given through setLocalExtra.
    assertEquals(display.widthPixels, container.getChildAt(0).getLayoutParams().width);
    assertEquals(display.heightPixels, container.getChildAt(0).getLayoutParams().height);
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, splash.getRequestedOrientation());
    assertFalse(splash.isFinishing());
    // No banner exists until the splash is over and the SDK has started.
    assertNull(App.banner());

    // The three-second dismissal removes the splash view and finishes the activity. The banner's
    // ad then loads, but it stays invisible because the page has not asked for it.
    App.idle(3);
    assertTrue(splash.isFinishing());
    assertEquals(0, container.getChildCount());
    ATBannerView banner = App.banner();
    assertNotNull(banner);
    assertEquals(1, banner.getChildCount()); // the SDK started and the banner's ad loaded
    assertEquals(View.INVISIBLE, banner.getVisibility());
  }

  @Test
  public void splashWithNoFillStillGoesOnToTheSdk() {
    String splashId = ToponAdParams.toponSplashId;
    // An empty splash id means no fill, so the splash finishes during launch and the banner is
    // still created.
    ToponAdParams.toponSplashId = "";
    try {
      ToponSplash splash = App.launch();
      assertTrue(splash.isFinishing());
      assertNotNull(App.banner());
    } finally {
      ToponAdParams.toponSplashId = splashId;
    }
  }
}
