/*
 * Exercises small platform helpers and reads back their effects through Robolectric shadows: a
 * game notification and the activity its tap opens, the permission rationale and settings dialogs
 * with their buttons and lifecycle, the all-or-nothing permission check, and clipboard copying
 * with its toast.
 */
package com.evlaza.games.utils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.splash.color.puzzle.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlatformUtilsTest {
  private final Application mApp = RuntimeEnvironment.getApplication();

  @Test
  public void gameNotificationOpensTheGameWithItsCustomData() {
    NotificationUtils.showGameNotification(mApp, "", "Your lives are full", "{\"level\":3}");
    // The helper posts under id 1001, which is the only id read back here.
    Notification n = shadowOf((NotificationManager) mApp.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1001);
    assertEquals("Color Splash", n.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("Your lives are full", n.extras.getString(Notification.EXTRA_TEXT));
    assertEquals(ContextCompat.getColor(mApp, R.color.colorAccent), n.color);
    // The content PendingIntent may hold a stack of intents; the last one is what the tap opens,
    // UnityMatchGameActivity carrying the custom JSON unchanged.
    Intent[] intents = shadowOf(n.contentIntent).getSavedIntents();
    Intent open = intents[intents.length - 1];
    assertEquals(UnityMatchGameActivity.class.getName(), open.getComponent().getClassName());
    assertEquals("{\"level\":3}", open.getStringExtra("custom"));
  }

  @Test
  public void permissionDialogNamesThePermissionAndOpensTheAppSettings() {
    // The controller is kept so the activity can later be paused, stopped and destroyed while a
    // dialog is open.
    ActivityController<UnityMatchGameActivity> controller = Robolectric.buildActivity(UnityMatchGameActivity.class).setup();
    UnityMatchGameActivity activity = controller.get();
    // A one-element array lets the lambda set a flag the test can read afterwards.
    boolean[] dismissed = {false};
    PermissionUtils.showPermissionRationale(activity, R.string.game_app_name, d -> dismissed[0] = true);
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    // The message fills the app name from game_app_name into the rationale text.
    assertEquals("Please allow the Color Splash permission in the settings",
        ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    // The positive button starts the app details settings screen for this package and runs the
    // dismiss callback.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(getMainLooper()).idle();
    Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    assertEquals("package:com.splash.color.puzzle", settings.getDataString());
    assertTrue(dismissed[0]);

    PermissionUtils.showPermissionDialog(activity, R.string.game_app_name);
    dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    // The negative button only closes the dialog; no settings screen is started.
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(getMainLooper()).idle();
    assertFalse(dialog.isShowing());
    assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());

    PermissionUtils.showPermissionDialog(activity, R.string.game_app_name);
    dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    // Destroying the activity also closes a dialog that is still showing.
    controller.pause().stop().destroy();
    assertFalse(dialog.isShowing());
  }

  @Test
  public void permissionsCountOnlyWhenAllAreGranted() {
    // hasPermissions is true only when every listed permission is granted: CAMERA alone passes,
    // but CAMERA plus the ungranted RECORD_AUDIO fails.
    shadowOf(mApp).grantPermissions(Manifest.permission.CAMERA);
    assertTrue(PermissionUtils.hasPermissions(mApp, Manifest.permission.CAMERA));
    assertFalse(PermissionUtils.hasPermissions(mApp, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO));
  }

  @Test
  public void copiedTextIsOnTheClipboardAndTheToastSaysSo() {
    // The text becomes the primary clip's first item, and a toast reading Copied confirms it.
    ClipboardUtils.copyToClipboard(mApp, "ABC123");
    ClipboardManager clipboard = (ClipboardManager) mApp.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("ABC123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    assertEquals("Copied", ShadowToast.getTextOfLatestToast());
  }
}
