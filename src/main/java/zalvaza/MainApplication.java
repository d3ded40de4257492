/*
 * Keeps the running Application in a static field once onCreate runs.
 */
package zalvaza;

import android.app.Application;

public class MainApplication extends Application {
  public static MainApplication mainApplication;

  @Override
  public void onCreate() {
    super.onCreate();
    mainApplication = this;
  }
}
