package com.evlaza.games.widget.analytics;

import android.util.Log;

/** Stand-in for the analytics wrapper: the analytics service is not rebuilt, so events are logged. */
public final class AnalyticsTracker {
  public static void trackEvent(String name, String source) {
    Log.i("AnalyticsTracker", name + " from " + source);
  }
}
