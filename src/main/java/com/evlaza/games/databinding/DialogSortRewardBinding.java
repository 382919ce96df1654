/*
 * Declares one final, non-null field for each view with an id in the sort reward dialog, plus the
 * binding of its included description layout; the constructor sets them all once. The constructor
 * takes the views in field-name order, and DialogSortRewardBindingImpl resolves each view from its
 * slot array and passes it in that order, so parameters and casts must stay in step.
 */
package com.evlaza.games.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds a typed reference to each view with an id in dialog_sort_reward, and the binding of the
 * included organic description.
 */
public abstract class DialogSortRewardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView adLeft;

  @NonNull
  public final LinearLayout adReward;

  @NonNull
  public final TextView adRewardButton;

  @NonNull
  public final TextView cashReward;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView joyReward;

  @NonNull
  public final LottieAnimationView lottie;

  /**
   * A nested binding rather than a view, exposing the included layout's own views.
   */
  @NonNull
  public final LayoutOrganicDescBinding organicDesc;

  @NonNull
  public final TextView organicTip;

  @NonNull
  public final LottieAnimationView rewardBoxLottie;

  @NonNull
  public final TextView rewardNoneTip;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView title;

  protected DialogSortRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, TextView adLeft, LinearLayout adReward, TextView adRewardButton,
      TextView cashReward, TextView close, TextView joyReward, LottieAnimationView lottie,
      LayoutOrganicDescBinding organicDesc, TextView organicTip, LottieAnimationView rewardBoxLottie,
      TextView rewardNoneTip, ImageView startIcon, TextView title) {
    // The local field count is the number of observable objects the binding watches, and the Impl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adLeft = adLeft;
    this.adReward = adReward;
    this.adRewardButton = adRewardButton;
    this.cashReward = cashReward;
    this.close = close;
    this.joyReward = joyReward;
    this.lottie = lottie;
    this.organicDesc = organicDesc;
    this.organicTip = organicTip;
    this.rewardBoxLottie = rewardBoxLottie;
    this.rewardNoneTip = rewardNoneTip;
    this.startIcon = startIcon;
    this.title = title;
  }
}
