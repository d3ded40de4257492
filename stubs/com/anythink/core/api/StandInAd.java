// Stand-in for the TopOn/AnyThink ad SDK (an ad service, not rebuilt here): what its ad objects
// share. Every listener call is posted to the main Looper; a loaded ad waits until show uses it, and
// a load asked for while one is under way is not started twice.
package com.anythink.core.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.function.Consumer;

public final class StandInAd {
  public final Handler handler = new Handler(Looper.getMainLooper());
  private final String placementId;
  private boolean ready;
  private boolean loading;

  public StandInAd(String placementId) {
    this.placementId = placementId;
  }

  public void load(Runnable loaded, Consumer<AdError> failed) {
    if (loading) {
      return;
    }
    loading = true;
    String error = placementId == null || placementId.isEmpty() ? "placement id is empty"
        : ATSDK.initialised && (ATSDK.appId == null || ATSDK.appId.isEmpty()) ? "ATSDK.init was given no app id"
        : null;
    if (ATSDK.networkLogDebug) {
      Log.d("anythink", "load " + placementId + ": " + (error == null ? "filled" : error));
    }
    handler.post(() -> {
      loading = false;
      if (error == null) {
        ready = true;
        loaded.run();
      } else {
        failed.accept(new AdError("stand-in ad SDK: " + error));
      }
    });
  }

  public boolean isReady() {
    return ready;
  }

  /** Takes the waiting ad for a show; false when none is loaded. */
  public boolean use() {
    boolean wasReady = ready;
    ready = false;
    return wasReady;
  }

  /** One solid colour with the word "Ad", and a "Close" button when onClose is given. */
  public static View placeholder(Context context, int colour, Runnable onClose) {
    LinearLayout view = new LinearLayout(context);
    view.setGravity(Gravity.CENTER);
    view.setBackgroundColor(colour);
    TextView word = new TextView(context);
    word.setText("Ad");
    word.setTextColor(Color.WHITE);
    word.setTextSize(24);
    view.addView(word);
    if (onClose != null) {
      Button close = new Button(context);
      close.setText("Close");
      close.setOnClickListener(v -> onClose.run());
      view.addView(close);
    }
    return view;
  }

  /** A full-screen dialog on the activity; its Close dismisses it, and a dismiss posts onClose. */
  public void showDialog(Activity activity, int colour, Runnable onClose) {
    Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    dialog.setContentView(placeholder(activity, colour, dialog::dismiss));
    dialog.setOnDismissListener(d -> handler.post(onClose));
    dialog.show();
  }
}
