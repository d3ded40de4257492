package zalvaza.ad;

import android.util.Log;
import android.webkit.ValueCallback;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

import org.json.JSONObject;

import zalvaza.MainActivity;

/**
 * One wrapper per placement id; it serves both the plain and the video interstitial.
 */
public class ToponInterstitial {
	private ATInterstitial interstitialAd;
	private boolean showInterstitialNow = false;
	/**
	 * Only the callback from the latest showInterstitial call is kept. It receives null both on
	 * close and on load failure.
	 */
	ValueCallback<JSONObject> callback;
	public ToponInterstitial(String adId)
	{
		initInterstitial(adId);
	}
	public void initInterstitial(String adId)
	{
		interstitialAd = new ATInterstitial(MainActivity.mainActivity, adId);
		
		interstitialAd.setAdListener(new ATInterstitialListener() {
	        @Override
	        public void onInterstitialAdLoaded() {
	        	Log.d("zalvaza_app_print", "topon插屏 加载成功");
	        	// The flag is cleared before showing, so a single pending request produces only
	        	// one show.
	        	if( showInterstitialNow )
	        	{
	        		showInterstitialNow = false;
	        		showInterstitial(callback);
	        	}
	        	/* Get a callback when ad is successfully loaded. */
	        }

	        @Override
	        public void onInterstitialAdLoadFail(AdError adError) {
	        	Log.d("zalvaza_app_print", "topon插屏 加载失败:" + adError.getFullErrorInfo());
	        	// This also fires for the reload started on close, so the same callback can
	        	// receive null a second time.
	        	if( callback != null )
	        	{
	        		callback.onReceiveValue(null);
	        	}
	        	/* Get a callback with error message when failing to load ad. */
	        }

	        @Override
	        public void onInterstitialAdClicked(ATAdInfo entity) {
	        	Log.d("zalvaza_app_print", "topon插屏 点击");
	        	/* Get a callback when ad is clicked. */
	        }

	        @Override
	        public void onInterstitialAdShow(ATAdInfo entity) {
	        	Log.d("zalvaza_app_print", "topon插屏 展示成功");
	        	/* Get a callback when ad is successfully shown. */
	        }

	        @Override
	        public void onInterstitialAdClose(ATAdInfo entity) {
	        	Log.d("zalvaza_app_print", "topon插屏 关闭");
	        	if( callback != null )
	        	{
	        		callback.onReceiveValue(null);
	        	}
	        	showInterstitialNow = false;
	        	// Reloading right after close lets the next showInterstitial call show
	        	// immediately.
	        	interstitialAd.load();
	        	/* Get a callback when ad is closed. */
	        }

	        @Override
	        public void onInterstitialAdVideoStart(ATAdInfo entity) {
	        	Log.d("zalvaza_app_print", "topon插屏 插屏视频开始");
	        	/* Get a callback when ad video is started in video ad */
	        }

	        @Override
	        public void onInterstitialAdVideoEnd(ATAdInfo entity) {
	        	Log.d("zalvaza_app_print", "topon插屏 插屏视频结束");
	        	/* Get a callback when ad video ended in video ad. */
	        }

	        @Override
	        public void onInterstitialAdVideoError(AdError adError) {
	        	Log.d("zalvaza_app_print", "topon插屏 插屏视频出错:" + adError.getFullErrorInfo());
	        	/* Get a callback with error message when failed to play ad video. */
	        }
	    });
		
		/* Start to load ad. */
		interstitialAd.load();
	} 
	public void showInterstitial(ValueCallback<JSONObject> callback)
	{
		Log.d("zalvaza_app_print", "showInterstitial------");
		this.callback = callback;
		if( interstitialAd.isAdReady() )
	    {
	        interstitialAd.show(MainActivity.mainActivity);
	    }
	    else
	    {
	    	// Display is deferred until onInterstitialAdLoaded.
	    	showInterstitialNow = true;
	    	interstitialAd.load();
	    }
	}
}
