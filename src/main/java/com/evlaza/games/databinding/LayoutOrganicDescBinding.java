/*
 * Wraps an already inflated layout root as a LinearLayout and finds its close TextView by id, so
 * callers reach both without their own lookups; bind is the only way to build one, because the
 * constructor is private.
 */
package com.evlaza.games.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.splash.color.puzzle.R;

/**
 * Holds the views of layout_organic_desc, the description included in dialog_sort_reward.
 */
public final class LayoutOrganicDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  private LayoutOrganicDescBinding(@NonNull LinearLayout rootView, @NonNull TextView close) {
    this.rootView = rootView;
    this.close = close;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrganicDescBinding bind(@NonNull View rootView) {
    // The cast requires the root to be a LinearLayout, or a ClassCastException is thrown before
    // any binding is made.
    return new LayoutOrganicDescBinding((LinearLayout) rootView, rootView.findViewById(R.id.close));
  }
}
