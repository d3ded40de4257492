// Stand-in for the TopOn/AnyThink ad SDK (an ad service, not rebuilt here): show puts up a plain
// green full-screen dialog; its Close fires onInterstitialAdClose.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInAd;

public class ATInterstitial {
  private final StandInAd ad;
  private ATInterstitialListener listener;

  public ATInterstitial(Context context, String placementId) {
    ad = new StandInAd(placementId);
  }

  public void setAdListener(ATInterstitialListener listener) {
    this.listener = listener;
  }

  public void load() {
    ad.load(() -> listener.onInterstitialAdLoaded(), error -> listener.onInterstitialAdLoadFail(error));
  }

  public boolean isAdReady() {
    return ad.isReady();
  }

  public void show(Activity activity) {
    if (ad.use()) {
      ad.showDialog(activity, 0xFF2E7D32, () -> listener.onInterstitialAdClose(new ATAdInfo()));
      ad.handler.post(() -> listener.onInterstitialAdShow(new ATAdInfo()));
    }
  }
}
