/*
 * Drives the banner through the bridge and reads its visibility and layout from MainActivity's
 * content view. App.start has already run the launch and the splash, so a loaded banner exists
 * before the page asks for it.
 */
package zalvaza;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zalvaza.ad.ToponAdManager;
import zalvaza.ad.ToponAdParams;

/** Job 5: the banner at the bottom edge, shown and hidden by the page. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {
  @Test
  public void pageShowsAndHidesASixToOneBannerAtTheBottom() {
    App.start();
    ATBannerView banner = App.banner();
    assertEquals(View.INVISIBLE, banner.getVisibility()); // a load nobody asked to show
    App.bridge().showBanner();
    assertEquals(View.VISIBLE, banner.getVisibility());
    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) banner.getLayoutParams();
    assertEquals(MainActivity.ScreenWidth, lp.width);
    // With a 1080-pixel-wide screen the banner is 1080 by 180, and a topMargin of ScreenHeight
    // minus 180 puts its bottom edge on the screen's bottom.
    assertEquals(MainActivity.ScreenWidth / 6, lp.height);
    assertEquals(MainActivity.ScreenHeight - lp.height, lp.topMargin);
    App.bridge().hideBanner();
    assertEquals(View.INVISIBLE, banner.getVisibility());
  }

  @Test
  public void showBeforeTheLoadShowsOnceLoadedAndCloseHidesIt() {
    App.start();
    // Calling initSdk again starts a fresh load, so the newest banner is still empty when
    // showBanner arrives; idle(0) runs the posted load and the waiting show.
    ToponAdManager.getInstance().initSdk(ToponAdParams.toponDebug);
    ATBannerView banner = App.banner();
    App.bridge().showBanner();
    assertEquals(0, banner.getChildCount());
    App.idle(0);
    assertEquals(View.VISIBLE, banner.getVisibility());

    App.tapClose(banner);
    assertEquals(View.INVISIBLE, banner.getVisibility());
  }
}
