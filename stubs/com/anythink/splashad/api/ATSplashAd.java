// Stand-in for the TopOn/AnyThink ad SDK (an ad service, not rebuilt here): show puts a plain
// orange placeholder into the container at the size given by setLocalExtra, and after 3 seconds
// removes it and fires onAdDismiss.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInAd;

import java.util.HashMap;
import java.util.Map;

public class ATSplashAd {
  private static final long SHOW_MILLIS = 3000;
  private final StandInAd ad;
  private final ATSplashAdListener listener;
  private Map<String, Object> localExtra = new HashMap<>();

  /** The stand-in loads without a network, so it has no fallback config to register. */
  public static void checkSplashDefaultConfigList(Context context, String placementId, Map<String, Object> localExtra) {
  }

  public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
    ad = new StandInAd(placementId);
    this.listener = listener;
  }

  public void loadAd() {
    ad.load(() -> listener.onAdLoaded(false), error -> listener.onNoAdError(error));
  }

  public void setLocalExtra(Map<String, Object> localExtra) {
    this.localExtra = localExtra;
  }

  public boolean isAdReady() {
    return ad.isReady();
  }

  public void show(Activity activity, ViewGroup container) {
    if (ad.use()) {
      ATAdInfo info = new ATAdInfo();
      View view = StandInAd.placeholder(activity, 0xFFBF360C, null);
      container.addView(view, new ViewGroup.LayoutParams(size("key_width"), size("key_height")));
      ad.handler.post(() -> listener.onAdShow(info));
      ad.handler.postDelayed(() -> {
        container.removeView(view);
        listener.onAdDismiss(info, null);
      }, SHOW_MILLIS);
    }
  }

  private int size(String key) {
    Object size = localExtra.get(key);
    return size instanceof Integer ? (Integer) size : ViewGroup.LayoutParams.MATCH_PARENT;
  }

  public void onDestory() {
    ad.handler.removeCallbacksAndMessages(null);
  }
}
