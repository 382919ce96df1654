/*
 * Shows a full-screen reward dialog with joy and/or cash amounts, art that depends on the country
 * code, a banner ad and an ad-reward button. It also has a close button that works only after a
 * three-second countdown. bindViews fills every view from the route-injected mRewardInfo,
 * mShowAdAction and mSource, then wires the clicks. The ad button and close button report to the
 * callback set through setAdObtainAction, so it should be set before the user can click. Dismissal
 * by any path ends in behindDismissAction, which may open a RewardPopup, and unbindViews drops the
 * callback and the animation listener.
 */
package com.evlaza.games.controller.unity_match_game.fragment;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ishumei.smantifraud.SmAntiFraud;
import com.evlaza.common.util.Randoms;
import com.evlaza.common.util.display.ScreenUtils;
import com.evlaza.common.util.functions.RewardObtainCallback;
import com.evlaza.common.util.functions.RxErrors;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.common.widget.anim.AnimatorEndListener;
import com.evlaza.common.widget.progress.ProgressIndicator;
import com.evlaza.games.app.App;
import com.evlaza.games.databinding.DialogSortRewardBinding;
import com.evlaza.games.utils.RewardFormatter;
import com.evlaza.games.widget.ad.AdBannerLoader;
import com.evlaza.games.widget.ad.RewardAdManager;
import com.evlaza.games.widget.analytics.AnalyticsTracker;
import com.evlaza.games.widget.popup.RewardPopup;
import com.evlaza.model.R;
import com.evlaza.model.ad.types.RewardInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

@Route(path = "/sort_reward/dialog")
public class SortRewardDialog extends BaseDialogFragment<NoViewModel, DialogSortRewardBinding> {
  /**
   * Route-injected; bindViews dereferences mRewardInfo without a null check, so the route must
   * supply it.
   */
  @Autowired(name = "reward_info", required = true)
  RewardInfo mRewardInfo;
  /**
   * When true, or when there is no reward at all, the chest art, start icon, ad bubble and
   * lucky-chest button label are shown.
   */
  @Autowired(name = "show_ad_button", required = true)
  boolean mShowAdAction;
  @Autowired(name = "source", required = true)
  String mSource;

  /**
   * Receives a positive amount from the ad button or -1 from the close button; nulled in
   * unbindViews so no late click reaches it.
   */
  private RewardObtainCallback<Integer> mObtainAction;
  /**
   * 0 means no reward, 1 joy, 2 cash; it picks the RewardPopup shown after dismissal.
   */
  private int mMainRewardType;

  @Override
  protected int getLayoutRes() {
    return com.splash.color.puzzle.R.layout.dialog_sort_reward;
  }

  /**
   * Back press and outside touches are ignored, so only the close or ad button ends the dialog.
   */
  @Override protected boolean isCanceledOnBackPressed() {
    return false;
  }

  @Override protected boolean isCanceledOnTouchOutside() {
    return false;
  }

  @Override protected int getWidth() {
    return ViewGroup.LayoutParams.MATCH_PARENT;
  }

  @Override protected int getHeight() {
    return ScreenUtils.getScreenHeight();
  }

  @Override protected void bindViews(View view) {
    initAd();
    // Country code "IN" selects the Indian chest animation; any other code, including null,
    // selects the US one.
    if (TextUtils.equals(App.getInstance().getCountryCode(), "IN")) {
      mDataBinding.rewardBoxLottie.setAnimation("lottie/in_reward_box.json");
    } else {
      mDataBinding.rewardBoxLottie.setAnimation("lottie/us_reward_box.json");
    }
    if (mRewardInfo.rewardJoy() > 0) {
      mMainRewardType = 1;
      mDataBinding.joyReward.setText(RewardFormatter.formatJoy(mRewardInfo.rewardJoy()));
      mDataBinding.joyReward.setVisibility(View.VISIBLE);
    } else {
      mDataBinding.joyReward.setVisibility(View.GONE);
    }
    if (mRewardInfo.rewardCash() > 0) {
      // The cash check runs after the joy check, so cash wins when both are positive: joy 100 and
      // cash 5 give type 2.
      mMainRewardType = 2;
      @DrawableRes int res = TextUtils.equals(App.getInstance().getCountryCode(), "IN") ?
          com.splash.color.puzzle.R.drawable.ic_reward_cash_in : com.splash.color.puzzle.R.drawable.ic_reward_cash_us;
      mDataBinding.cashReward.setCompoundDrawablesRelativeWithIntrinsicBounds(res, 0, 0, 0);
      mDataBinding.cashReward.setText(RewardFormatter.formatCash(mRewardInfo.rewardCash()));
      mDataBinding.cashReward.setVisibility(View.VISIBLE);
    } else {
      mDataBinding.cashReward.setVisibility(View.GONE);
    }
    // Both amounts exactly zero; this case is treated like mShowAdAction by the button, bubble and
    // organic tip.
    if (isRewardNone()) {
      mDataBinding.title.setText(com.splash.color.puzzle.R.string.unity_reward_none);
      mDataBinding.rewardNoneTip.setVisibility(View.VISIBLE);
    }
    setRewardButton();
    showAdBubble();
    delayShowClose();
    // The tip is shown only when cash rewards are disabled and (mShowAdAction or no reward) holds;
    // with cash disabled and mShowAdAction false but joy 100, it stays hidden.
    mDataBinding.organicTip.setVisibility(RewardAdManager.isCashRewardEnabled()
        || !(mShowAdAction || isRewardNone()) ? View.GONE : View.VISIBLE);
    setViewListeners();

    // Hides the shared ProgressIndicator singleton once the views are filled.
    ProgressIndicator.getInstance().hide();
  }

  @Override protected void firebaseStatisticImpression() {
    AnalyticsTracker.trackEvent("custom_dialog_impressions", mSource);
  }

  @Override protected void unbindViews() {
    mDataBinding.lottie.removeAllAnimatorListeners();
    mObtainAction = null;
    mDataBinding.adContainer.removeAllViews();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // Runs after the base dismissal, so the follow-up popup opens on every way the dialog closes.
    behindDismissAction();
  }

  private void behindDismissAction() {
    // Skipped when detached from an activity, when no joy or cash was set, or when the reward info
    // reports no reward.
    if (null == getActivity() || mMainRewardType == 0 || mRewardInfo == null
        || !mRewardInfo.hasReward()) {
      return;
    }

    new RewardPopup(getActivity(), mMainRewardType).show();
  }

  public void setAdObtainAction(RewardObtainCallback<Integer> mObtainAction) {
    this.mObtainAction = mObtainAction;
  }

  private void setViewListeners() {
    listenOnClick(mDataBinding.organicTip, v -> mDataBinding.organicDesc.getRoot().setVisibility(View.VISIBLE));
    listenOnClick(mDataBinding.organicDesc.close, v -> mDataBinding.organicDesc.getRoot().setVisibility(View.GONE));
    // Points take priority over the joy amount; without a callback the button only dismisses and
    // no rewarded ad is shown.
    listenOnClick(mDataBinding.adReward, v -> {
      AnalyticsTracker.trackEvent("custom_dialog_video_button_click", mSource);
      SmAntiFraud.track("onClick", String.valueOf(v.getId()), null);
      if (null != mObtainAction) {
        if (mRewardInfo.rewardPoints() > 0) {
          mObtainAction.onObtain(mRewardInfo.rewardPoints());
        } else {
          mObtainAction.onObtain(getAdRewardJoyAmount());
        }
        RewardAdManager.show();
      } else {
        safeDismiss();
      }
    });
    listenOnClick(mDataBinding.close, v -> {
      SmAntiFraud.track("onClick", String.valueOf(v.getId()), null);
      // only closable once the countdown text has been cleared
      if (TextUtils.isEmpty(mDataBinding.close.getText())) {
        // -1 differs from every amount the ad button sends, which are always positive.
        if (null != mObtainAction)
          mObtainAction.onObtain(-1);
        safeDismiss();
      }
    });

    // Hides the lottie view when its animation ends; the listener is removed in unbindViews.
    mDataBinding.lottie.addAnimatorListener(new AnimatorEndListener() {
      @Override public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        mDataBinding.lottie.setVisibility(View.GONE);
      }
    });
  }

  /**
   * Only exact zeros count, so a negative amount is not treated as no reward.
   */
  private boolean isRewardNone() {
    return mRewardInfo.rewardJoy() == 0 && mRewardInfo.rewardCash() == 0;
  }

  private void initAd() {
    if (null != getActivity()) {
      // The cast requires the host activity to be an AppCompatActivity.
      AdBannerLoader.load((AppCompatActivity) getActivity(), mDataBinding.adContainer, mSource);
    }
  }

  // counts down 3..0 on the close button, then shows the close icon
  private void delayShowClose() {
    mDataBinding.close.setBackgroundResource(R.drawable.bg_oval_grey);
    // Ticks 0,1,2,3 arrive at 0s,1s,2s,3s and show 3,2,1,0; on tick 3 the text is cleared, which
    // is what the close click checks.
    addDisposable(Observable.interval(0, 1, TimeUnit.SECONDS)
        .take(4)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(aLong -> {
          mDataBinding.close.setText(String.valueOf(3 - aLong));
          if (aLong == 3) {
            mDataBinding.close.setText(null);
            mDataBinding.close.setBackgroundResource(com.splash.color.puzzle.R.drawable.ic_reward_dialog_close);
          }
        }, RxErrors.DEFAULT_ERROR_HANDLER));
  }

  @SuppressLint("StringFormatMatches") private void showAdBubble() {
    int adCount = RewardAdManager.getAvailableCount();
    // The remaining-ad bubble needs at least one available ad and the same condition as the reward
    // button.
    if (adCount > 0 && (mShowAdAction || isRewardNone())) {
      mDataBinding.adLeft.setVisibility(View.VISIBLE);
      mDataBinding.adLeft.setText(getString(com.splash.color.puzzle.R.string.plugin_game_gift_bag_open_hint, adCount));
    } else {
      mDataBinding.adLeft.setVisibility(View.GONE);
    }
  }

  @SuppressLint("StringFormatMatches") private void setRewardButton() {
    if (mShowAdAction || isRewardNone()) {
      mDataBinding.rewardBoxLottie.setVisibility(View.VISIBLE);
      mDataBinding.startIcon.setVisibility(View.VISIBLE);
      // With cash rewards enabled, the label shows a random approximate amount: nextInt returning
      // 7 gives "0.7" in the app currency.
      mDataBinding.adRewardButton.setText(!RewardAdManager.isCashRewardEnabled()
          ? getString(com.splash.color.puzzle.R.string.treasure_box_lucky_chest)
          : getString(com.splash.color.puzzle.R.string.treasure_box_approximate_amount,
              App.getInstance().getCurrency(), String.valueOf(Randoms.nextInt(5, 10) / 10f)));
    } else {
      mDataBinding.rewardBoxLottie.setVisibility(View.GONE);
      mDataBinding.startIcon.setVisibility(View.GONE);
      mDataBinding.adRewardButton.setText(getString(com.splash.color.puzzle.R.string.task_get));
    }
  }

  private int getAdRewardJoyAmount() {
    int ad;
    // Joy-only rewards return the joy amount, e.g. joy 120 and cash 0 give 120; any cash, or no
    // reward at all, gives 50.
    if (mRewardInfo.rewardCash() <= 0 && mRewardInfo.rewardJoy() > 0) {
      ad = mRewardInfo.rewardJoy();
    } else {
      ad = 50;
    }
    return ad;
  }
}
