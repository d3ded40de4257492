/*
 * Keeps one banner view pinned to the bottom of the activity and shows or hides it on request. A
 * show request made before the ad has loaded sets showBannerNow and triggers a load.
 * onBannerLoaded then shows the banner and clears the flag, or else hides it, so a load that
 * nobody asked to display stays invisible.
 */
package zalvaza.ad;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import zalvaza.MainActivity;

public class ToponBanner {
	private ATBannerView atBannerView;
	private FrameLayout.LayoutParams bannerLp;
	private boolean isAdLoaded = false;
	private boolean showBannerNow = false;
	public ToponBanner()
	{
		initBanner();
	}
	public void initBanner()
	{
		int width = MainActivity.ScreenWidth;
		// The height is a sixth of the screen width; for example, a 1080-pixel-wide screen gives a
		// 1080x180 banner.
		int height = width / 6;
		bannerLp = new FrameLayout.LayoutParams(width, height);
		
		Log.d("zalvaza_app_print", "toponBanner宽高：" + width + "，" + height);
		
	    atBannerView = new ATBannerView(MainActivity.mainActivity);
	    
	    atBannerView.setPlacementId(ToponAdParams.toponBannerId);
	    
	    //Set the ATBannerView width and height.
	    atBannerView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
	    
	    //Add the banner view to your activity.
	    MainActivity.mainActivity.addContentView(atBannerView, bannerLp);
	    // The margins are set on the same params object after the view is added, then applied
	    // again. With width 1080 and screen height 2340, topMargin is 2160, so the banner's bottom
	    // meets the screen's bottom, and leftMargin is (1080-1080)/2 = 0.
	    bannerLp.topMargin = MainActivity.ScreenHeight - height;
	    bannerLp.leftMargin = (MainActivity.ScreenWidth - width) / 2;
	    atBannerView.setLayoutParams(bannerLp);
	    
	    //Set the banner view listener.
	    atBannerView.setBannerAdListener(new ATBannerListener() {
	        @Override
	        public void onBannerLoaded() {
	        	Log.d("zalvaza_app_print", "toponBanner 加载成功");
	        	isAdLoaded = true;
	        	if( showBannerNow )
	        	{
	        		showBanner();
	        		showBannerNow = false;
	        	}
	        	else
	        	{
	        		hideBanner();
	        	}
	        }
	
	        @Override
	        public void onBannerFailed(AdError adError) {
	        	Log.d("zalvaza_app_print", "toponBanner 加载失败:" + adError.getFullErrorInfo());
	        	// showBannerNow is left unchanged, so a pending show request still takes effect if
	        	// a later load succeeds.
	        	isAdLoaded = false;
	        }
	
	        @Override
	        public void onBannerClicked(ATAdInfo entity) {
	        	Log.d("zalvaza_app_print", "toponBanner 点击");
	        }
	
	        @Override
	        public void onBannerShow(ATAdInfo entity) {
	        	Log.d("zalvaza_app_print", "toponBanner 展示成功");
	        	bannerLp.topMargin = MainActivity.ScreenHeight - height;
	    	    bannerLp.leftMargin = (MainActivity.ScreenWidth - width) / 2;
	        }
	
	        @Override
	        public void onBannerClose(ATAdInfo entity) {
	        	Log.d("zalvaza_app_print", "toponBanner 关闭");
	        	// Clearing the flag stops a later load from showing again a banner the user
	        	// closed.
	        	showBannerNow = false;
	        	hideBanner();
	        }

	        @Override
	        public void onBannerAutoRefreshed(ATAdInfo entity) {
	        	Log.d("zalvaza_app_print", "toponBanner 自动刷新成功");
	        }
	
	        @Override
	        public void onBannerAutoRefreshFail(AdError adError) {
	        	Log.d("zalvaza_app_print", "toponBanner 自动刷新失败");
	        }
	    });
	    
	    //Triger an ad request.
	    Log.d("zalvaza_app_print", "loadAd");
	    atBannerView.loadAd();
	}
	public void showBanner()
	{
        // Visibility is toggled instead of removing the view, so the view added in initBanner
        // serves every show.
        if (isAdLoaded) {
        	atBannerView.setVisibility(View.VISIBLE);
        } else {
        	// 加载完成后立即显示
        	showBannerNow = true;
	        //Triger an ad request.
        	atBannerView.loadAd();
        }
	}
	public void hideBanner()
	{
		if( atBannerView != null )
		{
			// INVISIBLE keeps the view's layout space, unlike GONE.
			atBannerView.setVisibility(View.INVISIBLE);
		}
	}


}
