/*
 * Holds one shared set of TopOn ad wrappers behind a lazily created singleton and forwards show
 * and hide requests from the rest of the app to them. initSdk must run first: it starts the SDK
 * and only then builds the banner, the two interstitials, the rewarded ad and the splash, each of
 * which starts loading as it is constructed. Until then every show method does nothing because its
 * field is null. getDeviceId answers the JavaScript side through zs.Native.onLoginResult with an
 * id kept in SharedPreferences.
 */
package zalvaza.ad;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.webkit.ValueCallback;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.DeviceInfoCallback;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import zalvaza.JSBridge;
import zalvaza.MainActivity;
import zalvaza.MainApplication;
import zalvaza.util.Utils;

public class ToponAdManager {
  private static ToponAdManager instance;
  public ToponSplash toponSplash;
  private ToponBanner toponBanner;
  private ToponInterstitial toponInterstitial;
  private ToponInterstitial toponVideoInterstitial;
  private ToponRewardedAd toponRewardedAd;

  /**
   * Creates the instance on the first call and returns that same object on every later call.
   */
  public static ToponAdManager getInstance() {
    if (instance == null) {
      instance = new ToponAdManager();
    }
    return instance;
  }

  public void initSdk(boolean debug) {
    ATSDK.setNetworkLogDebug(debug);
    // sdk版本号
    Log.d("zalvaza_app_print", "toponSdk版本号：" + ATSDK.getSDKVersionName());
    ATSDK.integrationChecking(MainApplication.mainApplication);

    // Runs before the wrappers below are built, because their constructors already request ads
    // through the SDK.
    ATSDK.init(MainApplication.mainApplication, ToponAdParams.toponAppId, ToponAdParams.toponAppKey);
    toponBanner = new ToponBanner();
    toponInterstitial = new ToponInterstitial(ToponAdParams.toponInterstitialId);
    // Uses the same wrapper class as the plain interstitial; only the placement id it loads
    // differs.
    toponVideoInterstitial = new ToponInterstitial(ToponAdParams.toponVideoInterstitialId);
    toponRewardedAd = new ToponRewardedAd();
    toponSplash = new ToponSplash();
  }

  public void getDeviceId() {
    // With no app id set, the SDK test-mode lookup is skipped and the stored id is sent at once.
    if (ToponAdParams.toponAppId != null && !ToponAdParams.toponAppId.equals("")) {
      // 测试模式下获取设备信息
      ATSDK.testModeDeviceInfo(MainActivity.mainActivity, new DeviceInfoCallback() {
        @Override
        public void deviceInfo(String deviceId) {
          Log.d("zalvaza_app_print", "topon获取的deviceId:" + deviceId);
          try {
            // Whether or not the SDK string parses as JSON, JavaScript receives the stored default
            // id, not the SDK's deviceId; the parse only decides which branch runs.
            new JSONObject(deviceId);
            String defaultDeviceId = getDefaultDeviceId();
            Log.d("zalvaza_app", "deviceId:" + defaultDeviceId);
            String jsString = String.format(Locale.getDefault(), "zs.Native.onLoginResult('%s');", defaultDeviceId);
            JSBridge.CallJs(jsString);
          } catch (JSONException e) {
            e.printStackTrace();
            String defaultDeviceId = getDefaultDeviceId();
            String jsString = String.format(Locale.getDefault(), "zs.Native.onLoginResult('%s');", defaultDeviceId);
            JSBridge.CallJs(jsString);
          }
        }
      });
    } else {
      String jsString = String.format(Locale.getDefault(), "zs.Native.onLoginResult('%s');", getDefaultDeviceId());
      JSBridge.CallJs(jsString);
    }
  }

  public String getDefaultDeviceId() {
    SharedPreferences prefs = MainApplication.mainApplication.getSharedPreferences("ZalvazaToponApp", Context.MODE_PRIVATE);
    // On the first run nothing is stored, so the value of Utils.getRandomChar(20) is used and
    // written back below. commit writes synchronously, so later calls return that same id.
    String defaultDeviceId = prefs.getString("deviceId", Utils.getRandomChar(20));
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString("deviceId", defaultDeviceId);
    editor.commit();
    return defaultDeviceId;
  }

  public void showBanner() {
    if (toponBanner != null) {
      toponBanner.showBanner();
    }
  }

  public void hideBanner() {
    if (toponBanner != null) {
      toponBanner.hideBanner();
    }
  }

  public void showInterstitial(ValueCallback<JSONObject> callback) {
    if (toponInterstitial != null) {
      toponInterstitial.showInterstitial(callback);
    }
  }

  public void showVideoInterstitial(ValueCallback<JSONObject> callback) {
    if (toponVideoInterstitial != null) {
      toponVideoInterstitial.showInterstitial(callback);
    }
  }

  public void showRewardAd(ValueCallback<JSONObject> callback) throws JSONException {
    if (toponRewardedAd != null) {
      toponRewardedAd.showRewardedAd(callback);
    }
  }
}
