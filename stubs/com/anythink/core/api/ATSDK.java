// Stand-in for the TopOn/AnyThink ad SDK (an ad service, not rebuilt here): keeps the app id it
// is given; no networking, no tracking.
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class ATSDK {
  static boolean networkLogDebug;
  static boolean initialised;
  static String appId;

  public static void setNetworkLogDebug(boolean debug) {
    networkLogDebug = debug;
  }

  public static String getSDKVersionName() {
    return "stand-in";
  }

  public static void integrationChecking(Context context) {
    Log.d("anythink", "stand-in ad SDK: no ad networks to check in " + context.getPackageName());
  }

  public static void init(Context context, String appId, String appKey) {
    ATSDK.appId = appId;
    initialised = true;
  }

  /** Answers later, on the main thread, with this device's Android id and package name as JSON. */
  public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
    JSONObject info = new JSONObject();
    try {
      info.put("android_id", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
      info.put("package_name", context.getPackageName());
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    new Handler(Looper.getMainLooper()).post(() -> callback.deviceInfo(info.toString()));
  }
}
