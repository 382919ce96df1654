/*
 * Keeps the application context that init receives and reads the device's Android id through it,
 * so init must run before getDeviceId.
 */
package com.evlaza.common.utils.device;

import android.content.Context;
import android.provider.Settings;

public final class DeviceUtils {
  private static Context sContext;

  public static void init(Context context) {
    sContext = context.getApplicationContext();
  }

  /** The device's Android id. */
  public static String getDeviceId() {
    return Settings.Secure.getString(sContext.getContentResolver(), Settings.Secure.ANDROID_ID);
  }
}
