/*
 * Static settings read by the ad classes. The app id and key go to ATSDK.init, each placement id
 * goes to its own ad wrapper, and toponDebug goes to initSdk when the splash screen ends.
 */
package zalvaza.ad;

public class ToponAdParams {
	public static String toponAppId = "YOUR_TOPON_APP_ID";
	public static String toponAppKey = "YOUR_TOPON_APP_KEY";
	public static boolean toponDebug = true;
	
	public static String toponBannerId = "YOUR_TOPON_BANNER_ID";
	public static String toponInterstitialId = "YOUR_TOPON_INTERSTITIAL_ID";	// 插屏广告
	public static String toponVideoInterstitialId = "YOUR_TOPON_VIDEO_INTERSTITIAL_ID";	// 插屏视频广告
	public static String toponRewardAdId = "YOUR_TOPON_REWARD_AD_ID";	// 激励视频广告
	public static String toponSplashId = "YOUR_TOPON_SPLASH_ID";

}
