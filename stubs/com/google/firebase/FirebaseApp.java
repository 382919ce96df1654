package com.google.firebase;

import android.content.Context;

/** Stand-in for Firebase's app object: holds the application context that its services use. */
public final class FirebaseApp {
  private static Context sContext;

  /**
   * Firebase returns the app; this returns nothing.
   */
  public static void initializeApp(Context context) {
    sContext = context.getApplicationContext();
  }

  public static Context getContext() {
    return sContext;
  }
}
