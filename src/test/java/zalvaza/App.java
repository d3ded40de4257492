package zalvaza;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.banner.api.ATBannerView;

import java.time.Duration;
import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import zalvaza.ad.ToponSplash;

/** Runs the app as its users do: the launcher, the page's calls, a tap on the stand-in's Close. */
final class App {
  /** The launcher starts MainActivity, which starts the splash; the splash ad loads and shows. */
  static ToponSplash launch() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    ToponSplash splash = Robolectric.buildActivity(ToponSplash.class, shadowOf(main).getNextStartedActivity()).setup().get();
    idle(0);
    return splash;
  }

  /** launch, then on past the splash's end, back to the page. */
  static MainActivity start() {
    launch();
    idle(3);
    return MainActivity.mainActivity;
  }

  static void idle(int seconds) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }

  static JSBridge bridge() {
    return (JSBridge) shadowOf(MainActivity.mainActivity.webView).getJavascriptInterface("JSBridge");
  }

  static String pageHeard() {
    return shadowOf(MainActivity.mainActivity.webView).getLastEvaluatedJavascript();
  }

  /** The newest banner in MainActivity's content. */
  static ATBannerView banner() {
    ViewGroup content = MainActivity.mainActivity.findViewById(android.R.id.content);
    for (int i = content.getChildCount() - 1; i >= 0; i--) {
      if (content.getChildAt(i) instanceof ATBannerView) {
        return (ATBannerView) content.getChildAt(i);
      }
    }
    return null;
  }

  static void tapClose(View root) {
    ArrayList<View> found = new ArrayList<>();
    root.findViewsWithText(found, "Close", View.FIND_VIEWS_WITH_TEXT);
    found.get(0).performClick();
    idle(0);
  }

  static void tapCloseOnAd() {
    tapClose(ShadowDialog.getLatestDialog().getWindow().getDecorView());
  }
}
