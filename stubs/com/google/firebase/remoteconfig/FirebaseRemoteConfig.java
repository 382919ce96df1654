package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config. The server is not here: publish holds in process what a
 * console would publish, and fetchAndActivate makes it active over the defaults from setDefaults.
 */
public final class FirebaseRemoteConfig {
  private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
  private final Map<String, String> mDefaults = new HashMap<>();
  private final Map<String, String> mActive = new HashMap<>();
  private final Map<String, String> mPublished = new HashMap<>();

  public static FirebaseRemoteConfig getInstance() {
    return INSTANCE;
  }

  /** The in-process server sets no fetch quota, so a minimum fetch interval has nothing to limit. */
  public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
  }

  /** Reads a defaultsMap resource: entry elements, each with a key and a value. */
  public void setDefaults(int xmlRes) throws Exception {
    try (XmlResourceParser parser = FirebaseApp.getContext().getResources().getXml(xmlRes)) {
      String tag = null;
      String key = null;
      for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
        if (event == XmlPullParser.START_TAG) {
          tag = parser.getName();
        } else if (event == XmlPullParser.END_TAG) {
          tag = null;
        } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
          key = parser.getText().trim();
        } else if (event == XmlPullParser.TEXT && "value".equals(tag) && key != null) {
          mDefaults.put(key, parser.getText().trim());
        }
      }
    }
  }

  /** What a console publishes; a later fetchAndActivate makes it active. */
  public synchronized void publish(String key, String value) {
    mPublished.put(key, value);
  }

  /** Completes on the main thread with whether the published values changed the active ones. */
  public Task<Boolean> fetchAndActivate() {
    TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
    Map<String, String> fetched;
    synchronized (this) {
      fetched = new HashMap<>(mPublished);
    }
    new Handler(Looper.getMainLooper()).post(() -> {
      boolean changed = !fetched.equals(mActive);
      mActive.clear();
      mActive.putAll(fetched);
      source.setResult(changed);
    });
    return source.getTask();
  }

  public String getString(String key) {
    String value = mActive.containsKey(key) ? mActive.get(key) : mDefaults.get(key);
    return value == null ? "" : value;
  }

  public long getLong(String key) {
    String value = getString(key);
    // A value that is not a number throws here, whereas Firebase falls back to the default and
    // then 0.
    return value.isEmpty() ? 0 : Long.parseLong(value);
  }
}
