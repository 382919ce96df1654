package com.ishumei.smantifraud;

import android.util.Log;

import java.util.Map;

/** Stand-in for Shumei's anti-fraud SDK, a service that is not rebuilt: it logs each event. */
public final class SmAntiFraud {
  public static void track(String event, String id, Map<String, Object> extra) {
    Log.i("SmAntiFraud", event + " " + id + (extra == null ? "" : " " + extra));
  }
}
