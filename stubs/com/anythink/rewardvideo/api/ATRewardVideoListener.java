// Stand-in for the TopOn/AnyThink ad SDK (an ad service, not rebuilt here).
package com.anythink.rewardvideo.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public interface ATRewardVideoListener {
  void onReward(ATAdInfo entity);

  void onRewardedVideoAdPlayStart(ATAdInfo entity);

  void onRewardedVideoAdPlayEnd(ATAdInfo entity);

  void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity);

  void onRewardedVideoAdClosed(ATAdInfo entity);

  void onRewardedVideoAdLoaded();

  void onRewardedVideoAdFailed(AdError adError);

  void onRewardedVideoAdPlayClicked(ATAdInfo entity);
}
