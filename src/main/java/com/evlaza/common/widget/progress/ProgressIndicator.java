/*
 * Keeps one shared instance that holds the current dialog; hide dismisses it only while it shows
 * and always clears the reference.
 */
package com.evlaza.common.widget.progress;

import android.app.Dialog;

/** The app's loading indicator. */
public final class ProgressIndicator {
  private static final ProgressIndicator INSTANCE = new ProgressIndicator();
  private Dialog mDialog;

  public static ProgressIndicator getInstance() {
    return INSTANCE;
  }

  /** Hides the indicator if one shows. */
  public void hide() {
    if (mDialog != null && mDialog.isShowing()) {
      mDialog.dismiss();
    }
    mDialog = null;
  }
}
