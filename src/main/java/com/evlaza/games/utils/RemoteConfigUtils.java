/*
 * Reads Firebase Remote Config values with fixed fallbacks and starts the fetch that refreshes
 * them. The getters read whatever values are active at the moment, from bundled defaults or the
 * last fetch. In debug builds every flag reads a separate "_debug" key. fetchRemoteConfig should
 * run early, because it installs the defaults and posts a sticky RemoteConfigUpdatedEvent when the
 * fetch succeeds, telling screens to read again.
 */
package com.evlaza.games.utils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.evlaza.games.app.App;
import com.evlaza.games.app.config.DebugFlags;
import com.evlaza.games.utils.event.RemoteConfigUpdatedEvent;
import com.splash.color.puzzle.R;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public final class RemoteConfigUtils {
    /**
     * A country code of "IN" reads the India reward key; any other country, including null, reads
     * the US key. An exception gives 0, and the long is narrowed to int by a plain cast.
     */
    public static int getNewcomerReward() {
        long r;
        if ("IN".equals(App.getInstance().getCountryCode())) {
            try {
                r = FirebaseRemoteConfig.getInstance().getLong(DebugFlags.isDebug ? "remote_newcomer_in_mjd_debug" : "remote_newcomer_in_mjd");
            } catch (Exception e) {
                e.printStackTrace();
                r = 0;
            }
        } else {
            try {
                r = FirebaseRemoteConfig.getInstance().getLong(DebugFlags.isDebug ? "remote_newcomer_us_mjd_debug" : "remote_newcomer_us_mjd");
            } catch (Exception e ) {
                e.printStackTrace();
                r = 0;
            }
        }

        return (int) r;
    }

    /**
     * Enabled only when the value is exactly 1, so 0 or 2 disable it; a read exception counts as
     * enabled.
     */
    public static boolean isOfflineRewardEnabled() {
        long r;
        try {
            final String key = DebugFlags.isDebug ? "remote_obtain_offline_reward_debug" : "remote_obtain_offline_reward";
            r = FirebaseRemoteConfig.getInstance().getLong(key);
        } catch (Exception e) {
            e.printStackTrace();
            r = 1;
        }

        return r == 1;
    }

    /**
     * An exception gives the empty string instead of propagating.
     */
    public static String getRemoteString(String name) {
        String r;
        try {
            r = FirebaseRemoteConfig.getInstance().getString(name);
        } catch (Exception e) {
            e.printStackTrace();
            r = "";
        }

        return r;
    }
    /**
     * Fetch a configuration from the console. Configs defined in the console will override those in
     * default config.
     */
    public static void fetchRemoteConfig() {
        // The minimum fetch interval is 0 in debug builds, so every call fetches, and 3600 seconds
        // otherwise, so calls within an hour use cached values.
        try {
            final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

            remoteConfig.setConfigSettings(new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(DebugFlags.isDebug ? 0 : 3600)
                    .build());
            // Defaults are set before the fetch, so the getters return bundled values until
            // fetched values are activated.
            remoteConfig.setDefaults(R.xml.remote_config_defaults);

            remoteConfig.fetchAndActivate()
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            Boolean updated = task.getResult();
                            Timber.d("Remote Config params updated: %s", updated);

                            // Posted on every successful fetch, even when updated is false. Being
                            // sticky, it also reaches subscribers that register later.
                            EventBus.getDefault().postSticky(new RemoteConfigUpdatedEvent());
                        } else {
                            Timber.e("Remote Config Fetch Failed");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
