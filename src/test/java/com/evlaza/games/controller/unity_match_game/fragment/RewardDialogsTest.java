/*
 * Drives the sort and special reward dialogs the way the game opens them. Each test builds a
 * router Postcard, shows the dialog fragment it returns on a running activity, then clicks views
 * and checks text, visibility, the values passed to the obtain or collect action, and any popup
 * left after dismissal. Time is faked: computation-scheduler work runs on one TestScheduler, so
 * countdowns move only when tick advances it. The main looper is drained after each step so posted
 * UI work lands before the asserts. RewardAdManager's static settings are reset after every test
 * so ad state does not leak between tests.
 */
package com.evlaza.games.controller.unity_match_game.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.games.databinding.DialogSortRewardBinding;
import com.evlaza.games.databinding.DialogSpecialRewardBinding;
import com.evlaza.games.widget.ad.RewardAdManager;
import com.evlaza.model.ad.types.RewardInfo;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RewardDialogsTest {
  /**
   * Collects every value the dialogs hand to their obtain or collect action, in order; comparing
   * it with List.of checks both the values and how many calls were made.
   */
  private final List<Integer> mObtained = new ArrayList<>();
  /**
   * Virtual clock; its time moves only through advanceTimeBy in tick.
   */
  private final TestScheduler mClock = new TestScheduler();
  private UnityMatchGameActivity mActivity;
  /**
   * The dialog opened last; each open overwrites it, so a second open in one test drops the first
   * reference.
   */
  private BaseDialogFragment<?, ?> mDialog;

  @Before
  public void setUp() {
    // Must be set before the activity and dialogs start, so any timer they create on
    // Schedulers.computation() runs on the virtual clock.
    RxJavaPlugins.setComputationSchedulerHandler(scheduler -> mClock);
    mActivity = Robolectric.setupActivity(UnityMatchGameActivity.class);
  }

  @After
  public void tearDown() {
    // Undoes the scheduler redirect so later test classes get the real computation scheduler.
    RxJavaPlugins.reset();
    // RewardAdManager keeps these values statically, so they are set back to 0 ads and cash off
    // for the next test.
    RewardAdManager.setAvailableCount(0);
    RewardAdManager.setCashRewardEnabled(false);
  }

  /** Opens a dialog as the game does: through the router, on the running activity. */
  private <B extends ViewDataBinding> B show(Postcard postcard) {
    // For a fragment route, navigation returns the new instance without showing it; the cast
    // assumes the route names a BaseDialogFragment.
    mDialog = (BaseDialogFragment<?, ?>) postcard.navigation();
    // The obtain action is set before show, so it is already in place when the first click can
    // happen.
    if (mDialog instanceof SortRewardDialog) {
      ((SortRewardDialog) mDialog).setAdObtainAction(mObtained::add);
    }
    mDialog.show(mActivity.getSupportFragmentManager(), "reward");
    // show only commits a fragment transaction; idling the main looper runs it, so the dialog's
    // view exists before requireView.
    shadowOf(getMainLooper()).idle();
    // Advancing by zero runs tasks already due at the current virtual time, such as a countdown's
    // first value, before the caller asserts.
    tick(0);
    // Returns the data binding already attached to the root view; the generic type lets each
    // caller name its own binding class.
    return DataBindingUtil.getBinding(mDialog.requireView());
  }

  private DialogSortRewardBinding open(RewardInfo info, boolean showAdButton) {
    // The dialog reads reward_info, show_ad_button and source from these extras, which the
    // postcard turns into fragment arguments.
    return show(ARouter.getInstance().build("/sort_reward/dialog").withParcelable("reward_info", info)
        .withBoolean("show_ad_button", showAdButton).withString("source", "game"));
  }

  private DialogSpecialRewardBinding openSpecial(Runnable collectAction) {
    Postcard postcard = ARouter.getInstance().build("/unity_match_game/special_reward_dialog")
        .withString("reward_amount", "500");
    DialogSpecialRewardBinding b = show(postcard);
    // With null, no collect action is set; specialRewardCollectRunsTheActionAndCloses uses this to
    // check that collect still closes the dialog.
    if (collectAction != null) {
      ((SpecialRewardDialog) mDialog).setCollectAction(collectAction::run);
    }
    return b;
  }

  /**
   * Moves the virtual clock forward, then drains the main looper so updates posted by timer
   * emissions reach the views.
   */
  private void tick(int seconds) {
    mClock.advanceTimeBy(seconds, TimeUnit.SECONDS);
    shadowOf(getMainLooper()).idle();
  }

  private static String text(TextView view) {
    return view.getText().toString();
  }

  private String popupText() {
    // Robolectric records the latest PopupWindow shown; null means no popup appeared during the
    // test.
    PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    return popup == null ? null : text((TextView) popup.getContentView());
  }

  @Test
  public void joyRewardCountsDownThenClosesWithMinusOneAndShowsThePopup() {
    // Joy 120 and no cash, with the ad button off, so the cash line, chest animation, organic tip
    // and ad count stay hidden.
    DialogSortRewardBinding b = open(new RewardInfo(120, 0, 0, true), false);
    assertEquals("+120", text(b.joyReward));
    assertEquals(View.GONE, b.cashReward.getVisibility());
    assertEquals("Get", text(b.adRewardButton));
    assertEquals(View.GONE, b.rewardBoxLottie.getVisibility());
    assertEquals(View.GONE, b.organicTip.getVisibility());
    assertEquals(View.GONE, b.adLeft.getVisibility());
    // The close button doubles as a countdown: it reads 3 at open, 2 after one second, 1 after
    // two, and turns empty at three seconds.
    assertEquals("3", text(b.close));
    tick(2);
    assertEquals("1", text(b.close));
    // A click during the countdown is ignored, so the dialog is still added.
    b.close.performClick();
    assertTrue(mDialog.isAdded());
    tick(1);
    assertEquals("", text(b.close));
    b.close.performClick();
    shadowOf(getMainLooper()).idle();
    // Closing a joy reward after the countdown hands -1 to the obtain action exactly once, then
    // removes the dialog.
    assertEquals(List.of(-1), mObtained);
    assertFalse(mDialog.isAdded());
    assertEquals("Your joy reward was added to your balance", popupText());
  }

  @Test
  public void cashRewardWithAdButtonObtainsFiftyAndPlaysAVideo() {
    // Set before open, because the dialog reads the ad count and the cash flag while it binds.
    RewardAdManager.setAvailableCount(2);
    RewardAdManager.setCashRewardEnabled(true);
    DialogSortRewardBinding b = open(new RewardInfo(120, 150, 0, true), true);
    // Cash 150 in the smallest unit shows as +$1.50 through RewardFormatter.formatCash.
    assertEquals("+$1.50", text(b.cashReward));
    assertEquals("2 left", text(b.adLeft));
    assertTrue(text(b.adRewardButton).startsWith("Get about $0."));
    assertEquals(View.VISIBLE, b.rewardBoxLottie.getVisibility());
    assertEquals(View.GONE, b.organicTip.getVisibility());
    // The first AnalyticsTracker log line shows that the dialog's impression was reported when it
    // opened.
    assertTrue(ShadowLog.getLogsForTag("AnalyticsTracker").get(0).msg.startsWith("custom_dialog_impressions"));
    // With cash enabled, the ad button hands 50 to the obtain action and uses one of the two
    // available ads, leaving 1.
    b.adReward.performClick();
    assertEquals(List.of(50), mObtained);
    assertEquals(1, RewardAdManager.getAvailableCount());
    // A dismiss from code still leaves the cash popup behind.
    mDialog.dismiss();
    shadowOf(getMainLooper()).idle();
    assertEquals("Your cash reward was added to your balance", popupText());
  }

  @Test
  public void noRewardShowsTheChestAndTheOrganicTipAndObtainsPoints() {
    // granted false with 30 points and no joy or cash switches the dialog to its no-reward title,
    // tip and chest button.
    DialogSortRewardBinding b = open(new RewardInfo(0, 0, 30, false), false);
    assertEquals("No reward this time", text(b.title));
    assertEquals(View.VISIBLE, b.rewardNoneTip.getVisibility());
    assertEquals("Open the lucky chest", text(b.adRewardButton));
    assertEquals(View.VISIBLE, b.organicTip.getVisibility());
    // The organic tip shows the included LayoutOrganicDescBinding root, and that layout's close
    // view hides it again.
    b.organicTip.performClick();
    assertEquals(View.VISIBLE, b.organicDesc.getRoot().getVisibility());
    b.organicDesc.close.performClick();
    assertEquals(View.GONE, b.organicDesc.getRoot().getVisibility());
    // While an obtain action is set, the chest button hands over the 30 points.
    b.adReward.performClick();
    assertEquals(List.of(30), mObtained);
    ((SortRewardDialog) mDialog).setAdObtainAction(null);
    // With the action cleared, the same click only closes the dialog and no reward popup is shown.
    b.adReward.performClick();
    shadowOf(getMainLooper()).idle();
    assertFalse(mDialog.isAdded());
    assertNull(popupText());
  }

  @Test
  public void specialRewardShowsTheAmountAndTheCloseButtonAfterThreeSeconds() {
    DialogSpecialRewardBinding b = openSpecial(null);
    assertEquals("500", text(b.rewardAmount));
    // The close button stays hidden through the first two seconds and appears once the third
    // second has passed.
    assertEquals(View.GONE, b.close.getVisibility());
    tick(2);
    assertEquals(View.GONE, b.close.getVisibility());
    tick(1);
    assertEquals(View.VISIBLE, b.close.getVisibility());
    b.close.performClick();
    shadowOf(getMainLooper()).idle();
    assertFalse(mDialog.isAdded());
  }

  @Test
  public void specialRewardCollectRunsTheActionAndCloses() {
    // The action adds 500, so mObtained proves it ran exactly once.
    DialogSpecialRewardBinding b = openSpecial(() -> mObtained.add(500));
    b.collect.performClick();
    shadowOf(getMainLooper()).idle();
    assertEquals(List.of(500), mObtained);
    assertFalse(mDialog.isAdded());
    // A second dialog with no action must still close when collect is clicked.
    b = openSpecial(null);
    b.collect.performClick();
    shadowOf(getMainLooper()).idle();
    assertFalse(mDialog.isAdded());
  }
}
