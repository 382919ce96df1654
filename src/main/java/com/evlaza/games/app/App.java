/*
 * Starts app-wide services once per process and answers questions about the user, the region and
 * the install. onCreate stores the instance first, then sets up logging, the debug flag, the toast
 * and device helpers, the router and Firebase, and fetches remote config last. Country, currency
 * and user id are read from SharedPreferences or the locale on each call, with nothing cached.
 */
package com.evlaza.games.app;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.common.utils.device.DeviceUtils;
import com.evlaza.common.utils.toast.ToastUtils;
import com.evlaza.games.app.config.DebugFlags;
import com.evlaza.games.utils.RemoteConfigUtils;
import com.evlaza.model.user.User;
import com.google.firebase.FirebaseApp;

import java.util.Locale;

import timber.log.Timber;

public class App extends Application {
  private static App sInstance;

  public static App getInstance() {
    return sInstance;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    sInstance = this;
    Timber.plant(new Timber.DebugTree());
    DebugFlags.isDebug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    ToastUtils.init(this);
    DeviceUtils.init(this);
    ARouter.init(this);
    FirebaseApp.initializeApp(this);
    // Runs after FirebaseApp.initializeApp, so Firebase is set up before the fetch begins.
    RemoteConfigUtils.fetchRemoteConfig();
  }

  /** The country a tester chose for this device, kept in the "app" preferences; empty when none. */
  public String getTestDeviceCountry() {
    return getSharedPreferences("app", MODE_PRIVATE).getString("test_device_country", "");
  }

  public String getCountryCode() {
    String test = getTestDeviceCountry();
    // Uppercasing with Locale.US keeps letters such as i stable; for example, a test value of "in"
    // becomes "IN".
    return (TextUtils.isEmpty(test) ? getLocale().getCountry() : test).toUpperCase(Locale.US);
  }

  public String getCurrency() {
    return "IN".equals(getCountryCode()) ? "\u20B9" : "$";
  }

  /** The user that a login stored in the "user" preferences, an empty guest until then. */
  public User getUser() {
    SharedPreferences prefs = getSharedPreferences("user", MODE_PRIVATE);
    return new User(prefs.getString("id", ""), prefs.getString("token", ""),
        prefs.getString("avatar_url", ""), prefs.getString("username", ""), prefs.getString("gender", ""));
  }

  public long getUid() {
    String id = getUser().getId();
    // No stored id gives 0, and a non-numeric id makes parseLong throw.
    return TextUtils.isEmpty(id) ? 0 : Long.parseLong(id);
  }

  public Locale getLocale() {
    return getResources().getConfiguration().locale;
  }

  /** The install channel, from the manifest's CHANNEL meta-data. */
  public String getChannel() {
    try {
      return getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA)
          .metaData.getString("CHANNEL");
    } catch (PackageManager.NameNotFoundException e) {
      // An unknown package name yields an empty channel.
      return "";
    }
  }
}
