package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;

/**
 * Stand-in for the router's Postcard: the extras, flags and options for one path, and navigation
 * to the class that the path routes to.
 */
public final class Postcard {
  private final Context mContext;
  private final String mPath;
  private final Class<?> mDestination;
  private final Bundle mExtras = new Bundle();
  private int mFlags;
  private Bundle mOptions;

  public Postcard(Context context, String path, Class<?> destination) {
    mContext = context;
    mPath = path;
    mDestination = destination;
  }

  public Postcard withString(String key, String value) {
    mExtras.putString(key, value);
    return this;
  }

  public Postcard withBoolean(String key, boolean value) {
    mExtras.putBoolean(key, value);
    return this;
  }

  public Postcard withInt(String key, int value) {
    mExtras.putInt(key, value);
    return this;
  }

  public Postcard withParcelable(String key, Parcelable value) {
    mExtras.putParcelable(key, value);
    return this;
  }

  public Postcard withOptionsCompat(ActivityOptionsCompat options) {
    mOptions = options == null ? null : options.toBundle();
    return this;
  }

  public Postcard addFlags(int flags) {
    mFlags |= flags;
    return this;
  }

  /** This router has no interceptors, so every postcard already takes the green channel. */
  public Postcard greenChannel() {
    return this;
  }

  /**
   * Starts an Activity route and returns null, or returns a new Fragment route with the extras as
   * its arguments. A path with no route is logged and gives null.
   */
  public Object navigation() {
    if (mDestination == null) {
      Log.w("ARouter", "There is no route matched the path [" + mPath + "]");
      return null;
    }
    try {
      if (Fragment.class.isAssignableFrom(mDestination)) {
        Fragment fragment = (Fragment) mDestination.getDeclaredConstructor().newInstance();
        fragment.setArguments(mExtras);
        return fragment;
      }
    } catch (ReflectiveOperationException e) {
      // A failing constructor makes this stub throw, while ARouter logs the error and its
      // navigation returns null.
      throw new IllegalStateException("Cannot create " + mDestination.getName(), e);
    }
    Intent intent = new Intent(mContext, mDestination).putExtras(mExtras).addFlags(mFlags);
    if (!(mContext instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    mContext.startActivity(intent, mOptions);
    return null;
  }
}
