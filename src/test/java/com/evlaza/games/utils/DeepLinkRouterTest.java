/*
 * Feeds deep-link strings to DeepLinkRouter.routeDeepLink and inspects the activity starts that
 * Robolectric records, checking the target class, extras, flags and animation options. The nested
 * activities carry Route paths so the router has web, main and slot pages to reach, and each test
 * identifies the target by those class names. The main looper is drained after each call so posted
 * work has run before the start is read.
 */
package com.evlaza.games.utils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.model.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkRouterTest {
  /** The pages that the links name and the first commit does not hold, as the test's own routes. */
  @Route(path = "/web_view/activity")
  public static class WebPage extends Activity {
  }

  @Route(path = "/main/activity")
  public static class MainPage extends Activity {
  }

  @Route(path = "/slot/activity")
  public static class SlotPage extends Activity {
  }

  private final Application mApp = RuntimeEnvironment.getApplication();

  /**
   * Uses the for-result record because it also keeps the options bundle the slot check needs; it
   * is null when nothing started, so reading .intent on it would throw.
   */
  private ShadowActivity.IntentForResult route(String link) {
    DeepLinkRouter.routeDeepLink(link);
    shadowOf(getMainLooper()).idle();
    return shadowOf(mApp).getNextStartedActivityForResult();
  }

  /**
   * Every link checked here must name the given class and carry FLAG_ACTIVITY_NEW_TASK before its
   * extras are returned.
   */
  private Bundle extras(String link, Class<?> page) {
    Intent intent = route(link).intent;
    assertEquals(page.getName(), intent.getComponent().getClassName());
    assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    return intent.getExtras();
  }

  @Test
  public void namedLinksOpenTheirPagesWithTheirExtras() {
    // No user is saved in this test, so the cashout address carries uid=0, followed by the token.
    assertTrue(extras("colorsplash://cashout", WebPage.class).getString("url")
        .startsWith("https://web-app.studio.example/wallet/cashout.html?uid=0&token="));
    Bundle invite = extras("colorsplash://invite", WebPage.class);
    assertTrue(invite.getString("url").startsWith("https://newb-web.studio.example/invite/home/invite?uid="));
    assertEquals("full_screen", invite.getString("screen_mode"));
    assertEquals("#FFFFFF", invite.getString("back_icon_color"));
    Bundle shop = extras("colorsplash://joy_shop", WebPage.class);
    // Reading with a default of true shows check_user_bind_phone was stored as false, not just
    // left out.
    assertTrue(shop.getBoolean("light_mode"));
    assertFalse(shop.getBoolean("check_user_bind_phone", true));
    // The privacy address is compared whole, so no user parameters may be appended to it.
    assertEquals("https://app-site.example/privacy.html",
        extras("colorsplash://privacy_policy", WebPage.class).getString("url"));
    // The lucky slot's enter and exit animations travel in the options bundle, read back under the
    // keys ActivityOptions uses, not in the extras.
    ShadowActivity.IntentForResult slot = route("colorsplash://lucky_slot");
    assertEquals(SlotPage.class.getName(), slot.intent.getComponent().getClassName());
    assertEquals(R.anim.fade_in, slot.options.getInt("android:activity.animEnterRes"));
    assertEquals(R.anim.base_hold, slot.options.getInt("android:activity.animExitRes"));
  }

  @Test
  public void homeLinkOpensTheTabAndItsChildTab() {
    // The query gives the main tab and the fragment gives the child tab: tab=2#1 yields
    // current_tab 2 and child_tab 1, started with CLEAR_TOP.
    Intent home = route("colorsplash://home?tab=2#1").intent;
    assertEquals(MainPage.class.getName(), home.getComponent().getClassName());
    assertEquals(2, home.getIntExtra("current_tab", -1));
    assertEquals(1, home.getIntExtra("child_tab", -1));
    assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    // Without a query, current_tab defaults to 0.
    assertEquals(0, extras("colorsplash://home", MainPage.class).getInt("current_tab", -1));
    // Non-numeric tab and fragment values fall back to 0 instead of failing.
    Bundle notNumbers = extras("colorsplash://home?tab=two#one", MainPage.class);
    assertEquals(0, notNumbers.getInt("current_tab", -1));
    assertEquals(0, notNumbers.getInt("child_tab", -1));
  }

  @Test
  public void webLinksOpenInAppWithDefaultsOrRedirectOutside() {
    // The url parameter is percent-decoded; this web-app address gains uid=0 and the other user
    // parameters, while the example.org address below is passed on unchanged.
    Bundle own = extras("colorsplash://web?url=https%3A%2F%2Fweb-app.studio.example%2Fa&light_mode=true", WebPage.class);
    assertTrue(own.getString("url").startsWith("https://web-app.studio.example/a?uid=0&"));
    // Extras the link leaves out take the web page defaults, and light_mode=true from the link
    // comes through as true.
    assertEquals("dark_toolbar", own.getString("screen_mode"));
    assertEquals("#F5F7F8", own.getString("status_bar_color"));
    assertEquals("#392626", own.getString("back_icon_color"));
    assertTrue(own.getBoolean("light_mode"));
    assertFalse(own.getBoolean("refresh_enable"));
    assertEquals("https://example.org/p",
        extras("colorsplash://web?url=https%3A%2F%2Fexample.org%2Fp", WebPage.class).getString("url"));
    // A bare https link, without the colorsplash scheme, also opens the in-app web page.
    assertEquals("https://example.org/q", extras("https://example.org/q", WebPage.class).getString("url"));
    // redirect=true sends the decoded address to an ACTION_VIEW intent for an outside app instead
    // of the in-app page.
    Intent outside = route("colorsplash://web?redirect=true&url=https%3A%2F%2Fexample.org%2Fp").intent;
    assertEquals(Intent.ACTION_VIEW, outside.getAction());
    assertEquals("https://example.org/p", outside.getDataString());
  }

  @Test
  public void appPathsReachTheirRoutesAndUnknownPathsAreReported() {
    // An app link is routed by the path after app: a known path logs nothing under ARouter, while
    // an unknown one logs a warning naming the path in brackets.
    route("colorsplash://app/unity_match_game/special_reward_dialog");
    assertTrue(ShadowLog.getLogsForTag("ARouter").isEmpty());
    route("colorsplash://app/nothing/here");
    assertTrue(ShadowLog.getLogsForTag("ARouter").get(0).msg.contains("[/nothing/here]"));
  }

  @Test
  public void shareLinkOpensTheShareSheetAndAnEmptyLinkDoesNothing() {
    // Unlike the other tests, this one sets up an activity before routing the share link.
    Robolectric.setupActivity(UnityMatchGameActivity.class);
    // Calls the router directly instead of route(), because the chooser is read with
    // getNextStartedActivity rather than the for-result record.
    DeepLinkRouter.routeDeepLink("colorsplash://system_share?content=Play%20with%20me");
    shadowOf(getMainLooper()).idle();
    Intent chooser = shadowOf(mApp).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The chooser wraps the send intent, whose text is the decoded content parameter, with %20
    // turned into a space.
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("Play with me", send.getStringExtra(Intent.EXTRA_TEXT));
    // route() returns null for an empty link; that is fine here because .intent is not read.
    route("");
    assertNull(shadowOf(mApp).getNextStartedActivity());
  }
}
