/*
 * Checks that login gives the page one random id, kept in shared preferences and sent again on
 * later logins and after the activities are made anew.
 */
package zalvaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zalvaza.ad.ToponAdParams;

/** Job 4: the player id the page receives on login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
  private static String storedId() {
    // Reads the stored id straight from the preferences file so the page's value can be matched
    // against it.
    return MainApplication.mainApplication.getSharedPreferences("ZalvazaToponApp", Context.MODE_PRIVATE).getString("deviceId", null);
  }

  @Test
  public void loginSendsTheStoredRandomIdAndTheSameOneLater() {
    App.start();
    App.bridge().login();
    App.idle(0);
    String heard = App.pageHeard();
    // The id is 20 characters drawn only from a to z and 0 to 9.
    assertTrue(heard, heard.matches("zs\\.Native\\.onLoginResult\\('[a-z0-9]{20}'\\);"));
    assertEquals("zs.Native.onLoginResult('" + storedId() + "');", heard);

    App.bridge().login();
    App.idle(0);
    assertEquals(heard, App.pageHeard());
    App.start(); // the app's objects made again
    App.bridge().login();
    App.idle(0);
    assertEquals(heard, App.pageHeard());
  }

  @Test
  public void loginWithAnEmptyAppIdSkipsTheSdkAndStillSendsTheId() {
    App.start();
    String appId = ToponAdParams.toponAppId;
    // With an empty app id the answer comes without idling the looper, so it is checked right
    // after the call.
    ToponAdParams.toponAppId = "";
    try {
      App.bridge().login(); // answered at once: no SDK round trip through the main looper
      assertEquals("zs.Native.onLoginResult('" + storedId() + "');", App.pageHeard());
    } finally {
      ToponAdParams.toponAppId = appId;
    }
  }
}
