/*
 * An activity that loads a TopOn splash ad into a full-screen container and leaves once the ad is
 * dismissed, times out or fails. onCreate requests the ad with this activity as listener, and
 * onAdLoaded calls showSplash. showSplash sizes the container once, passes that size to the SDK
 * and shows the ad, or requests another load if the ad is not ready. Every exit path goes through
 * jumpToMainActivity, which initializes the SDK for the other ad formats and finishes this
 * activity.
 */
package zalvaza.ad;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.anythink.splashad.api.IATSplashEyeAd;
import com.cszs.wnelsb.nearme.gamecenter.R;

import java.util.HashMap;
import java.util.Map;

public class ToponSplash extends Activity implements ATSplashAdListener {

    private FrameLayout container;
    private ATSplashAd splashAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_ad_show);
        // （可选）兜底策略
        HashMap<String, Object> localExtra = new HashMap<>();
        // Receives an empty localExtra map and the same placement id used for the ad created
        // below.
        ATSplashAd.checkSplashDefaultConfigList(this, ToponAdParams.toponSplashId, localExtra);
        splashAd = new ATSplashAd(this, ToponAdParams.toponSplashId, this);

        //Triger an ad request when the SplashActivity is loaded.
        splashAd.loadAd();
    }

    @Override
    public void onAdLoaded(boolean isTimeout) {
    	// A timed-out load is only logged here; leaving the screen on timeout is handled by
    	// onAdLoadTimeout.
    	if( !isTimeout )
    	{
    		Log.d("zalvaza_app_print", "topon开屏 加载成功");
			showSplash();
    	}
    	else
    	{
    		Log.d("zalvaza_app_print", "topon开屏 加载失败");
		}
    }

    private void showSplash()
    {
        // container also serves as a once-only marker, so the sizing and orientation lock run only
        // on the first call, even if showSplash is reached again after a reload.
        if (container == null) {
            container = findViewById(R.id.splash_ad_container);
            ViewGroup.LayoutParams params = container.getLayoutParams();

            int orientation = getResources().getConfiguration().orientation;
            // All three branches give the container the full display size and differ only in the
            // orientation lock; an undefined orientation is treated as portrait.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
                this.setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                params.width = getResources().getDisplayMetrics().widthPixels;
                params.height = getResources().getDisplayMetrics().heightPixels;
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
                this.setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                params.width = getResources().getDisplayMetrics().widthPixels;
                params.height = getResources().getDisplayMetrics().heightPixels;
            } else {
                this.setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                params.width = getResources().getDisplayMetrics().widthPixels;
                params.height = getResources().getDisplayMetrics().heightPixels;
            }
            // 通过setLocalExtra设置开屏容器的大小
            Map<String, Object> localMap = new HashMap<>();
            // The same pixel size is passed to the SDK; for example, a 1080x2340 portrait display
            // gives key_width 1080 and key_height 2340.
            localMap.put("key_width", params.width);
            localMap.put("key_height", params.height);
            splashAd.setLocalExtra(localMap);
        }

        if (splashAd.isAdReady()) {
            Log.i("zalvaza_app_print", "SplashAd is ready to show.");
            //show splash ad
            splashAd.show(this, container);
        } else {
            Log.i("", "SplashAd isn't ready to show, start to request.");
            // A successful load calls onAdLoaded again, which leads back to this method.
            splashAd.loadAd();
        }
    }

    @Override
    public void onAdLoadTimeout() {
    	Log.d("zalvaza_app_print", "topon开屏 加载超时");
        jumpToMainActivity();
    }

    @Override
    public void onNoAdError(AdError adError) {
    	Log.d("zalvaza_app_print", "topon开屏 加载失败:" + adError.getFullErrorInfo());
        jumpToMainActivity();
    }

    @Override
    public void onAdShow(ATAdInfo entity) {
    	Log.d("zalvaza_app_print", "topon开屏 展示");
    }

    @Override
    public void onAdClick(ATAdInfo entity) {

    }

    @Override
    public void onAdDismiss(ATAdInfo entity, IATSplashEyeAd splashEyeAd) {
    	Log.d("zalvaza_app_print", "topon开屏 dismiss");
        jumpToMainActivity();
    }


    private void jumpToMainActivity() {
    	Log.d("zalvaza_app_print", "跳走了");
    	// Ends the splash by initializing the SDK with toponDebug and calling finish; this method
    	// starts no other activity.
    	ToponAdManager.getInstance().initSdk(ToponAdParams.toponDebug);
    	finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (splashAd != null) {
            // Releases the splash ad when the activity is destroyed; the null check covers a
            // destroy that happens before splashAd was assigned.
            splashAd.onDestory();
        }
    }
}
