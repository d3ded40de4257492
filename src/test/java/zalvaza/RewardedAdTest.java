/*
 * Checks what the page hears from a rewarded video, depending on how long it plays before Close.
 */
package zalvaza;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zalvaza.ad.ToponAdManager;
import zalvaza.ad.ToponAdParams;

/** Job 8: the rewarded video and what the page is told. */
@RunWith(RobolectricTestRunner.class)
public class RewardedAdTest {
  @Test
  public void rewardCountsOnlyForTheViewingItCameIn() {
    App.start();
    App.bridge().showRewardAd();
    // Five seconds of idling lets the posted play-end and reward run before Close, so the page
    // hears result 1.
    App.idle(5);
    App.tapCloseOnAd();
    assertEquals("zs.Native.onRewardResult('{\"result\":1}');", App.pageHeard());

    App.bridge().showRewardAd(); // closed before this viewing's reward
    // Four seconds is short of the five-second play, and closing removes the pending reward,
    // giving -1.
    App.idle(4);
    App.tapCloseOnAd();
    assertEquals("zs.Native.onRewardResult('{\"result\":-1}');", App.pageHeard());
  }

  @Test
  public void failedLoadTellsThePageNoReward() {
    App.start();
    String id = ToponAdParams.toponRewardAdId;
    // An empty placement id makes the load fail; restored afterwards because the field is static.
    ToponAdParams.toponRewardAdId = "";
    try {
      ToponAdManager.getInstance().initSdk(ToponAdParams.toponDebug);
      App.bridge().showRewardAd();
      App.idle(0);
      assertEquals("zs.Native.onRewardResult('{\"result\":-1}');", App.pageHeard());
    } finally {
      ToponAdParams.toponRewardAdId = id;
    }
  }
}
