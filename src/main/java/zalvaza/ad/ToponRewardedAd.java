/*
 * Wraps one rewarded video placement and reports each viewing to the caller as a JSONObject
 * {"result": n}. n is 1 when the reward was granted before closing, and -1 otherwise or when a
 * load or playback fails. showRewardedAd stores the callback, resets the reward flag, and either
 * shows a ready ad or requests a load that shows the ad once onRewardedVideoAdLoaded fires.
 * Closing the ad starts loading the next one.
 */
package zalvaza.ad;

import android.util.Log;
import android.webkit.ValueCallback;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import org.json.JSONException;
import org.json.JSONObject;

import zalvaza.MainActivity;

public class ToponRewardedAd{
	private ATRewardVideoAd rewardedAd;
	private boolean showRewardedAdNow = false;
	ValueCallback<JSONObject> callback;
	/**
	 * Set only by onReward and cleared at the start of every show, so a reward from an earlier
	 * viewing cannot count for the next.
	 */
	private boolean isRewarded = false;
	public ToponRewardedAd()
	{
		initRewardedAd();
	}
	public void initRewardedAd()
	{
		rewardedAd = new ATRewardVideoAd(MainActivity.mainActivity, ToponAdParams.toponRewardAdId);
		
		rewardedAd.setAdListener(new ATRewardVideoListener() {
	        @Override
	        public void onReward(ATAdInfo entity) {
	        	Log.d("zalvaza_app_print", "topon激励视频 发放奖励");
	        	/* Callback for receiving rewards. */
	        	isRewarded = true;
	        }

	        @Override
	        public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
	        	Log.d("zalvaza_app_print", "topon激励视频 开始播放");
	        	/* Callback for displaying. */
	        }

	        @Override
	        public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
	        	Log.d("zalvaza_app_print", "topon激励视频 播放结束");
	        	/* Callback for the completion of display. */
	        }

	        @Override
	        public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
	        	Log.d("zalvaza_app_print", "topon激励视频 播放失败:" + adError.getFullErrorInfo());
	        	/* Callback at the time of display failure. */
	        	videoCallBack(-1);
	        }

	        @Override
	        public void onRewardedVideoAdClosed(ATAdInfo entity) {
	        	Log.d("zalvaza_app_print", "topon激励视频 关闭");
	        	// Reloading before the result is reported keeps an ad in preparation for the next
	        	// request.
	        	rewardedAd.load();
	        	int result;
	        	// For example, a user who watches long enough for onReward to fire and then closes
	        	// gets result 1. Closing early leaves isRewarded false and gives -1.
	        	if( isRewarded )
	        	{
	        		Log.d("zalvaza_app_print", "topon激励视频 关闭时执行成功回调");
	        		result = 1;
	        	}
	        	else
	        	{
	        		Log.d("zalvaza_app_print", "topon激励视频 关闭时执行失败回调");
	        		result = -1;
	        	}
	        	videoCallBack(result);
	        	/* Callback on closing the widget. */
	        }

	        @Override
	        public void onRewardedVideoAdLoaded() {
	        	Log.d("zalvaza_app_print", "topon激励视频 加载成功");
	        	/* Callback when the ad is received. */
	        	if( showRewardedAdNow )
	        	{
	        		showRewardedAdNow = false;
	        		try {
						// Calls showRewardedAd again with the callback saved by the original
						// request, now that a load has finished.
						showRewardedAd(callback);
					} catch (JSONException e) {
						e.printStackTrace();
					}
	        	}
	        }

	        @Override
	        public void onRewardedVideoAdFailed(AdError adError) {
	        	Log.d("zalvaza_app_print", "topon激励视频 加载失败:" + adError.getFullErrorInfo());
	        	 /* Callback when an ad request failed. */
	        	videoCallBack(-1);
	        }

	        @Override
	        public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
	        	Log.d("zalvaza_app_print", "topon激励视频 点击");
	        	/* Callback about clicks. */
	        }
	    });
		
		/* Start to load ad. */
		rewardedAd.load();
	}
	
	public void showRewardedAd(ValueCallback<JSONObject> callback) throws JSONException
	{
		isRewarded = false;
		this.callback = callback;
		if (rewardedAd.isAdReady()) {
			rewardedAd.show( MainActivity.mainActivity );
		} else {
			// 加载完成后立即显示
			showRewardedAdNow = true;
			rewardedAd.load();
		}
	}
	public void videoCallBack( int result )
	{
		// The catch is present because put declares JSONException; an int value under a fixed key
		// is stored here.
		JSONObject obj = new JSONObject();
		try {
			obj.put("result", result);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// If no callback has been registered yet, the result is dropped.
		if( callback != null )
    	{
			callback.onReceiveValue(obj);
    	}
	}
}
