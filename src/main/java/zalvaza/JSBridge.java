/*
 * Each page call hands its work to ToponAdManager on the UI thread, and the ad calls that answer
 * the page get a callback from reply, which writes the value into a zs.Native call and sends it
 * through CallJs. MainActivity.mainActivity must already be set by MainActivity.onCreate before
 * any of these run.
 */
package zalvaza;

import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import zalvaza.ad.ToponAdManager;

/**
 * The page's calls into the app. The page calls in on another thread, so each call runs its work
 * on the UI thread; results go back to the page through CallJs.
 */
public class JSBridge {

  /**
   * Posted to the UI thread as well, because evaluateJavascript has to run on the WebView's thread
   * and callbacks may arrive from elsewhere.
   */
  public static void CallJs(String js) {
    onUiThread(() -> MainActivity.mainActivity.webView.evaluateJavascript(js, null));
  }

  /**
   * The value is written between single quotes, so a reward result {"result":1} gives
   * zs.Native.onRewardResult('{"result":1}'); and a null value gives 'null'.
   */
  private static ValueCallback<JSONObject> reply(String function) {
    return value -> CallJs(String.format(Locale.getDefault(), "zs.Native.%s('%s');", function, value));
  }

  private static void onUiThread(Runnable work) {
    MainActivity.mainActivity.runOnUiThread(work);
  }

  @JavascriptInterface
  public void login() {
    // The page still hears onLoginResult with the id, as LoginTest checks, although no reply
    // callback is passed here.
    onUiThread(() -> ToponAdManager.getInstance().getDeviceId());
  }

  @JavascriptInterface
  public void showBanner() {
    onUiThread(() -> ToponAdManager.getInstance().showBanner());
  }

  @JavascriptInterface
  public void hideBanner() {
    onUiThread(() -> ToponAdManager.getInstance().hideBanner());
  }

  @JavascriptInterface
  public void showInterstitial() {
    onUiThread(() -> ToponAdManager.getInstance().showInterstitial(reply("onInterstitialResult")));
  }

  @JavascriptInterface
  public void showVideoInterstitial() {
    onUiThread(() -> ToponAdManager.getInstance().showVideoInterstitial(reply("onVideoInterstitialResult")));
  }

  @JavascriptInterface
  public void showRewardAd() {
    onUiThread(() -> {
      try {
        // showRewardAd can throw the checked JSONException, which a Runnable may not pass on, so
        // it is caught inside the lambda.
        ToponAdManager.getInstance().showRewardAd(reply("onRewardResult"));
      } catch (JSONException e) {
        e.printStackTrace();
      }
    });
  }
}
