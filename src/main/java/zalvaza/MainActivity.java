package zalvaza;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import zalvaza.ad.ToponSplash;

/**
 * The game page in a WebView with the JSBridge on it; the splash screen is started on top and
 * finishes back to this page.
 */
public class MainActivity extends Activity {
  public static MainActivity mainActivity;
  public static int ScreenWidth;
  public static int ScreenHeight;
  WebView webView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mainActivity = this;
    ScreenWidth = getResources().getDisplayMetrics().widthPixels;
    ScreenHeight = getResources().getDisplayMetrics().heightPixels;

    webView = new WebView(this);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.addJavascriptInterface(new JSBridge(), "JSBridge");
    setContentView(webView);
    webView.loadUrl("file:///android_asset/index.html");

    startActivity(new Intent(this, ToponSplash.class));
  }
}
