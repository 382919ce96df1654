/*
 * Keeps the application context that init receives and shows short toasts of string resources with
 * it, so init must run before showToast.
 */
package com.evlaza.common.utils.toast;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

public final class ToastUtils {
  private static Context sContext;

  public static void init(Context context) {
    sContext = context.getApplicationContext();
  }

  public static void showToast(@StringRes int text) {
    Toast.makeText(sContext, text, Toast.LENGTH_SHORT).show();
  }
}
