package com.evlaza.games.widget.ad;

import android.util.Log;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for the banner ad wrapper: the ad network is not rebuilt, so no banner loads. */
public final class AdBannerLoader {
  public static void load(AppCompatActivity activity, ViewGroup container, String source) {
    Log.i("AdBannerLoader", "No banner for " + source + " on " + activity.getLocalClassName());
  }
}
