/*
 * Checks runtime permissions and guides the user to the system settings page when a permission is
 * missing. showPermissionRationale shows a lifecycle-aware dialog naming the permission, and its
 * positive button calls openAppSettings. That method opens this app's details page, or general
 * settings if the details page fails to open. Launches go through two helpers that log a fixed
 * line and ignore null intents.
 */
package com.evlaza.games.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.evlaza.common.widget.LifecycleDialog;
import com.safedk.android.utils.Logger;
import com.splash.color.puzzle.R;

public final class PermissionUtils {
    /**
     * PERMISSION_GRANTED is 0 and DENIED is -1, so the sum stays 0 only when every permission is
     * granted. For example, one granted and one denied permission give -1, which returns false. An
     * empty list returns true.
     */
    public static boolean hasPermissions(Context context, String...permissions) {
        int ret = 0;
        for (String p : permissions) {
            ret += ContextCompat.checkSelfPermission(context, p);
        }

        return ret == PackageManager.PERMISSION_GRANTED;
    }

    // 去应用程序设置
    private static Intent appSettingsIntent(String packageName) {
        Uri pkgUri = Uri.parse("package:" + packageName);
        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, pkgUri);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return i;
    }

    /**
     * Same dialog, with no dismiss listener.
     */
    public static void showPermissionDialog(Context context, @StringRes int permissionNameRes) {
        showPermissionRationale(context, permissionNameRes, null);
    }

    public static void showPermissionRationale(Context context, @StringRes int permissionNameRes, DialogInterface.OnDismissListener dialogDismissListener) {
        LifecycleDialog.LifecycleDialogBuilder
                builder = new LifecycleDialog.LifecycleDialogBuilder(context);

        // The permission's display name is filled into the message template; the positive button
        // opens settings and the negative button only closes the dialog.
        builder.setMessage(context.getString(R.string.permission_open_permission, context.getString(permissionNameRes)));
        builder.setNegativeButton(R.string.text_cancel);
        builder.setPositiveButton(R.string.permission_setting);
        builder.setPositiveCallback((dialog, which) -> {
            openAppSettings(context);
        });
        // The listener, which may be null, runs however the dialog closes, including after the
        // settings button.
        builder.setOnDismissListener(dialogDismissListener);

        builder.show();
    }

    /**
     * From an Activity, settings open with request code 888, so that activity's onActivityResult
     * runs when the user returns and can recheck permissions. From any other context, the intent's
     * NEW_TASK flag lets it start outside an activity.
     */
    public static void openAppSettings(Context context) {
        try {
            if (context instanceof Activity) {
                startActivityForResultSafely((Activity) context, appSettingsIntent(context.getPackageName()), 888);
            } else {
                startActivitySafely(context, appSettingsIntent(context.getPackageName()));
            }
        } catch (Exception e) {
            // If the app details page cannot be opened, general settings are opened instead. An
            // exception thrown here is not caught and reaches the caller.
            Intent settings = new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (context instanceof Activity) {
                startActivityForResultSafely((Activity) context, new Intent(Settings.ACTION_SETTINGS), 888);
            } else {
                startActivitySafely(context, settings);
            }
        }

    }
    /**
     * Ignores a null intent; otherwise the launch, and any exception from it, goes straight
     * through to the activity.
     */
    public static void startActivityForResultSafely(Activity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }
    /**
     * Ignores a null intent. For a non-Activity context, the intent must carry NEW_TASK or the
     * start will fail.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
