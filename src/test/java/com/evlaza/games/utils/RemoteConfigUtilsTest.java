/*
 * Checks the Remote Config helper's fallback values, that the newcomer default follows the saved
 * test device country, and that a fetch applies published values and posts a sticky
 * RemoteConfigUpdatedEvent.
 */
package com.evlaza.games.utils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evlaza.games.app.App;
import com.evlaza.games.utils.event.RemoteConfigUpdatedEvent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigUtilsTest {
  @Test
  public void defaultsHoldUntilPublishedValuesAreFetched() {
    // Drains the main looper first so any startup work the app queued has run before the defaults
    // are read.
    shadowOf(getMainLooper()).idle();
    assertEquals(100, RemoteConfigUtils.getNewcomerReward());
    assertTrue(RemoteConfigUtils.isOfflineRewardEnabled());
    // An unknown key gives the empty string, not null.
    assertEquals("", RemoteConfigUtils.getRemoteString("unknown_key"));
    // Saving IN as test_device_country changes the newcomer default from 100 to 1000, so the
    // country is read on every call.
    App.getInstance().getSharedPreferences("app", App.MODE_PRIVATE).edit().putString("test_device_country", "IN").commit();
    assertEquals(1000, RemoteConfigUtils.getNewcomerReward());

    FirebaseRemoteConfig.getInstance().publish("remote_newcomer_in_mjd", "1500");
    FirebaseRemoteConfig.getInstance().publish("remote_obtain_offline_reward", "2");
    // Clearing any earlier sticky event makes the later getStickyEvent check prove that this fetch
    // posted one.
    EventBus.getDefault().removeStickyEvent(RemoteConfigUpdatedEvent.class);
    RemoteConfigUtils.fetchRemoteConfig();
    shadowOf(getMainLooper()).idle();
    assertNotNull(EventBus.getDefault().getStickyEvent(RemoteConfigUpdatedEvent.class));
    // After the fetch, the published 1500 replaces the 1000 default for IN, and the published 2
    // turns the offline reward off.
    assertEquals(1500, RemoteConfigUtils.getNewcomerReward());
    assertFalse(RemoteConfigUtils.isOfflineRewardEnabled());
  }
}
