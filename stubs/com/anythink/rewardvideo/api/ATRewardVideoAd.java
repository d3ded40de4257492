// Stand-in for the TopOn/AnyThink ad SDK (an ad service, not rebuilt here): show puts up a plain
// purple full-screen dialog; the video "plays" 5 seconds, then play-end and onReward fire. Closed
// before that, no reward.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInAd;

public class ATRewardVideoAd {
  private static final long PLAY_MILLIS = 5000;
  private final StandInAd ad;
  private ATRewardVideoListener listener;

  public ATRewardVideoAd(Context context, String placementId) {
    ad = new StandInAd(placementId);
  }

  public void setAdListener(ATRewardVideoListener listener) {
    this.listener = listener;
  }

  public void load() {
    ad.load(() -> listener.onRewardedVideoAdLoaded(), error -> listener.onRewardedVideoAdFailed(error));
  }

  public boolean isAdReady() {
    return ad.isReady();
  }

  public void show(Activity activity) {
    if (ad.use()) {
      ATAdInfo info = new ATAdInfo();
      Runnable playEnd = () -> {
        listener.onRewardedVideoAdPlayEnd(info);
        listener.onReward(info);
      };
      ad.showDialog(activity, 0xFF6A1B9A, () -> {
        ad.handler.removeCallbacks(playEnd);
        listener.onRewardedVideoAdClosed(info);
      });
      ad.handler.post(() -> listener.onRewardedVideoAdPlayStart(info));
      ad.handler.postDelayed(playEnd, PLAY_MILLIS);
    }
  }
}
