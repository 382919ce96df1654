package h.a;

import android.util.Log;

/** Stand-in for the app's logging class, kept under its short name: a is debug, c is error. */
public final class a {
  private static final String TAG = "ColorSplash";

  public static void a(String format, Object... args) {
    Log.d(TAG, String.format(format, args));
  }

  public static void c(String format, Object... args) {
    Log.e(TAG, String.format(format, args));
  }
}
