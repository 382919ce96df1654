/*
 * Declares final, non-null fields for the special reward dialog's four views, set once by a
 * constructor whose parameters follow field-name order. DialogSpecialRewardBindingImpl passes the
 * views in that order and passes 0 as the count of watched observables.
 */
package com.evlaza.games.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a typed reference to each view with an id in dialog_special_reward.
 */
public abstract class DialogSpecialRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgLight;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView collect;

  @NonNull
  public final TextView rewardAmount;

  protected DialogSpecialRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgLight, ImageView close, TextView collect, TextView rewardAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLight = bgLight;
    this.close = close;
    this.collect = collect;
    this.rewardAmount = rewardAmount;
  }
}
