/*
 * Each test reaches the ads through the bridge and counts the dialogs Robolectric records.
 */
package zalvaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import zalvaza.ad.ToponAdManager;
import zalvaza.ad.ToponAdParams;

/** Jobs 6 and 7: the interstitial and the video interstitial, one path. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
  /**
   * Counts are taken relative to the start, because dialogs shown earlier in the test stay in
   * ShadowDialog's list.
   */
  private static void showCloseAndShowAgain(Runnable pageCall, String result) {
    int shown = ShadowDialog.getShownDialogs().size();
    pageCall.run();
    assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    App.tapCloseOnAd();
    // The close result carries no value, so reply writes it as 'null'.
    assertEquals("zs.Native." + result + "('null');", App.pageHeard());
    // This works only if a new load was started after close; tapCloseOnAd idles the looper so that
    // load has finished.
    pageCall.run(); // the next ad was loaded after close
    assertEquals(shown + 2, ShadowDialog.getShownDialogs().size());
  }

  @Test
  public void interstitialsShowAndTellThePageOnClose() {
    App.start();
    showCloseAndShowAgain(() -> App.bridge().showInterstitial(), "onInterstitialResult");
    showCloseAndShowAgain(() -> App.bridge().showVideoInterstitial(), "onVideoInterstitialResult");
  }

  @Test
  public void showWithNoAdReadyWaitsForTheLoadAndShowsOnce() {
    App.start();
    ToponAdManager.getInstance().initSdk(ToponAdParams.toponDebug);
    int shown = ShadowDialog.getShownDialogs().size();
    App.bridge().showInterstitial();
    // No dialog yet, because the load triggered by initSdk is still posted on the main looper.
    assertEquals(shown, ShadowDialog.getShownDialogs().size());
    App.idle(0);
    assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
  }

  @Test
  public void failedLoadTellsThePageNull() {
    App.start();
    String id = ToponAdParams.toponInterstitialId;
    // An empty placement id makes the load fail. The field is static and shared by later tests, so
    // the finally block restores it.
    ToponAdParams.toponInterstitialId = "";
    try {
      ToponAdManager.getInstance().initSdk(ToponAdParams.toponDebug);
      App.bridge().showInterstitial();
      App.idle(0);
      assertEquals("zs.Native.onInterstitialResult('null');", App.pageHeard());
      assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    } finally {
      ToponAdParams.toponInterstitialId = id;
    }
  }
}
