/*
 * Saves a user and device settings, then checks that the address builders append one fixed
 * parameter list, always in the same order, to the web-app host, the newb-web host or any given
 * address.
 */
package com.evlaza.games.utils;

import static org.junit.Assert.assertEquals;

import android.provider.Settings;

import com.evlaza.games.app.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.ZoneId;

@RunWith(RobolectricTestRunner.class)
public class WebUrlTest {
  @Test
  public void addressesCarryTheUserAndDeviceParameters() {
    App app = App.getInstance();
    app.getSharedPreferences("user", App.MODE_PRIVATE).edit().putString("id", "7")
        .putString("token", "a/b").putString("username", "Ann Lee").commit();
    app.getSharedPreferences("app", App.MODE_PRIVATE).edit().putString("test_device_country", "IN").commit();
    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev1");
    // Values are percent-encoded: a/b becomes a%2Fb and the space in the name becomes %20; the
    // unsaved avatar and gender give empty values, and the country IN appears lowercase as both
    // device_country and app_region.
    String params = "uid=7&token=a%2Fb&avatar_url=&nickname=Ann%20Lee&gender=&device_id=dev1"
        + "&app_version=1.4.0&app_language=en&device_language=en&app_channel=google_play"
        + "&device_country=in&device_timezone=" + android.net.Uri.encode(ZoneId.systemDefault().getId())
        + "&app_region=in";
    assertEquals("https://web-app.studio.example/wheel/last?" + params, WebUrl.webAppUrl("/wheel/last"));
    // A path that already has a query gets the parameters joined with an ampersand, not a second
    // question mark.
    assertEquals("https://newb-web.studio.example/gp/wheel?a=1&" + params, WebUrl.newbWebUrl("/gp/wheel?a=1"));
    // Values added with put come after the standard parameters and are encoded the same way.
    assertEquals("https://x.example/?" + params + "&k=a%20b",
        WebUrl.create("https://x.example/").put("k", "a b").build().toUrl());
  }
}
