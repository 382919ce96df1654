/*
 * Shows a full-screen dialog with a reward amount, a slowly spinning light behind it, a collect
 * button and a close button that appears after three seconds. Collect runs the action given
 * through setCollectAction, if any, then dismisses. Close only dismisses. unbindViews stops the
 * spin and drops the action.
 */
package com.evlaza.games.controller.unity_match_game.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evlaza.common.util.functions.RewardCollectAction;
import com.evlaza.common.util.functions.RxErrors;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.games.databinding.DialogSpecialRewardBinding;
import com.splash.color.puzzle.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

@Route(path = "/unity_match_game/special_reward_dialog")
public class SpecialRewardDialog extends BaseDialogFragment<NoViewModel, DialogSpecialRewardBinding> {
  /**
   * Shown as given, with no formatting.
   */
  @Autowired(name = "reward_amount", required = true)
  String rewardAmount;
  private RewardCollectAction mCollectAction;

  @Override protected int getLayoutRes() {
    return R.layout.dialog_special_reward;
  }

  @Override protected int getHeight() {
    return ViewGroup.LayoutParams.MATCH_PARENT;
  }

  @Override protected int getWidth() {
    return ViewGroup.LayoutParams.MATCH_PARENT;
  }

  @Override protected void bindViews(View view) {
    // Pivots at the view's own center and turns once every 5 seconds at a constant speed, because
    // of the linear interpolator.
    RotateAnimation rotateAction = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
    rotateAction.setDuration(5000);
    rotateAction.setInterpolator(new LinearInterpolator());
    // Repeats the rotation indefinitely, so it must be cleared in unbindViews.
    rotateAction.setRepeatCount(Animation.INFINITE);
    // Posting queues the start on the view's message queue instead of starting it during binding.
    mDataBinding.bgLight.post(() -> mDataBinding.bgLight.startAnimation(rotateAction));
    mDataBinding.rewardAmount.setText(rewardAmount);

    // Dismisses whether or not an action was set.
    listenOnClick(mDataBinding.collect, v -> {
      if (null != mCollectAction) {
        mCollectAction.call();
      }
      safeDismiss();
    });

    // Close is hidden at first; the timer below reveals it, and it never runs the collect action.
    listenOnClick(mDataBinding.close, v -> {
      safeDismiss();
    });

    // close button appears after 3 seconds
    addDisposable(Observable.timer(3, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(aLong -> mDataBinding.close.setVisibility(View.VISIBLE), RxErrors.DEFAULT_ERROR_HANDLER));
  }

  @Override protected void unbindViews() {
    mDataBinding.bgLight.clearAnimation();
    // Cleared so a click arriving after unbinding cannot invoke the action.
    mCollectAction = null;
  }

  public void setCollectAction(RewardCollectAction collectAction) {
    mCollectAction = collectAction;
  }
}
