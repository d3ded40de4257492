// Stand-in for the TopOn/AnyThink ad SDK (an ad service, not rebuilt here): a loaded banner shows
// a plain blue placeholder whose Close button fires onBannerClose.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInAd;

public class ATBannerView extends FrameLayout {
  private StandInAd ad;
  private ATBannerListener listener;

  public ATBannerView(Context context) {
    super(context);
  }

  public void setPlacementId(String placementId) {
    ad = new StandInAd(placementId);
  }

  public void setBannerAdListener(ATBannerListener listener) {
    this.listener = listener;
  }

  public void loadAd() {
    ad.load(() -> {
      removeAllViews();
      addView(StandInAd.placeholder(getContext(), 0xFF1565C0,
          () -> ad.handler.post(() -> listener.onBannerClose(new ATAdInfo()))));
      listener.onBannerLoaded();
    }, error -> listener.onBannerFailed(error));
  }
}
