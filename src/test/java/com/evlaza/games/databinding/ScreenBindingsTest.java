/*
 * Inflates generated screen bindings with a running activity's inflater and checks what they bind.
 * The god view's rows show user and app values saved in shared preferences, and its link rows
 * route whatever text is on the clipboard once a view model is set. The login and slot layouts
 * must expose every named view and have the expected root, and binding a root from another layout
 * must fail.
 */
package com.evlaza.games.databinding;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.evlaza.common.widget.customview.MenuItemLayout;
import com.evlaza.games.controller.god_view.viewmodel.GodViewViewModel;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.games.utils.DeepLinkRouterTest;
import com.splash.color.puzzle.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenBindingsTest {
  private final Application mApp = RuntimeEnvironment.getApplication();
  private LayoutInflater mInflater;

  @Before
  public void setUp() {
    // The inflater comes from an activity rather than the application, so layouts inflate with the
    // activity's theme.
    mInflater = LayoutInflater.from(Robolectric.setupActivity(UnityMatchGameActivity.class));
  }

  private static String content(MenuItemLayout row) {
    // Reads the value text, which this test takes to be a MenuItemLayout row's second child.
    return ((TextView) row.getChildAt(1)).getText().toString();
  }

  /**
   * Puts the text on the clipboard, clicks the row, drains the looper so the click's work runs,
   * and returns the next activity the application started, or null when none started.
   */
  private android.content.Intent clickWith(MenuItemLayout row, String copied) {
    ClipboardManager clipboard = (ClipboardManager) mApp.getSystemService(Context.CLIPBOARD_SERVICE);
    clipboard.setPrimaryClip(ClipData.newPlainText("test", copied));
    row.performClick();
    shadowOf(getMainLooper()).idle();
    return shadowOf(mApp).getNextStartedActivity();
  }

  @Test
  public void godViewShowsTheAppValuesAndRoutesWhatWasCopied() {
    // Both values are committed before inflating, so the binding can read them on its first
    // executePendingBindings.
    mApp.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("id", "42").commit();
    mApp.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putString("test_device_country", "IN").commit();
    FragmentGodViewBinding b = FragmentGodViewBinding.inflate(mInflater);
    // Runs the pending bindings now rather than on the next frame, so the rows hold their values
    // for the asserts.
    b.executePendingBindings();
    assertEquals("42", content(b.uid));
    assertEquals("42", content(b.userId));
    assertEquals("IN", content(b.testDeviceCountry));
    // Before a view model is set, clicking the scheme row starts nothing.
    assertNull(clickWith(b.schemeTest, "colorsplash://home?tab=1"));
    b.setViewmodel(new GodViewViewModel());
    // Once the view model is set, the copied home link with tab=1 starts the test's MainPage with
    // current_tab 1.
    android.content.Intent home = clickWith(b.schemeTest, "colorsplash://home?tab=1");
    assertEquals(DeepLinkRouterTest.MainPage.class.getName(), home.getComponent().getClassName());
    assertEquals(1, home.getIntExtra("current_tab", 0));
    android.content.Intent web = clickWith(b.webTest, "https://example.org/api");
    assertEquals(DeepLinkRouterTest.WebPage.class.getName(), web.getComponent().getClassName());
    // The web row appends user parameters to the copied address, beginning with uid=42 taken from
    // the saved id.
    assertTrue(web.getStringExtra("url").startsWith("https://example.org/api?uid=42&"));
    // Copied text that is only a space starts nothing.
    assertNull(clickWith(b.webTest, " "));
  }

  @Test
  public void loginAndSlotBindTheirViews() {
    FragmentLoginBinding login = FragmentLoginBinding.inflate(mInflater);
    // The login layout's root view is itself the userRegister view.
    assertSame(login.getRoot(), login.userRegister);
    assertEquals("Play as a guest", login.guestLogin.getText().toString());
    // Only non-null is checked, which shows that each named id was found in the layout.
    for (Object view : new Object[] {login.facebookLogin, login.giftLottie, login.googleLogin, login.header,
        login.help, login.userAgreement}) {
      assertNotNull(view);
    }
    FragmentSlotBinding slot = FragmentSlotBinding.inflate(mInflater);
    assertSame(slot.getRoot(), slot.slotBg);
    for (Object view : new Object[] {slot.broadcast, slot.close, slot.endIndicator, slot.jackpotSpin,
        slot.leftCount, slot.progressBar, slot.slot1, slot.slot2, slot.slot3, slot.slotAnim,
        slot.slotCountdown, slot.slotOption, slot.slotProgress, slot.slotView, slot.startIndicator,
        slot.startSlot, slot.tips}) {
      assertNotNull(view);
    }
  }

  @Test(expected = IllegalArgumentException.class)
  public void aRootOfAnotherLayoutIsRefused() {
    // Passes only if binding the slot layout to a root inflated from fragment_login throws
    // IllegalArgumentException.
    FragmentSlotBinding.bind(mInflater.inflate(R.layout.fragment_login, null));
  }
}
