/*
 * Copies the given text to the system clipboard as plain text and then shows a success toast; if
 * the clipboard service cannot be obtained, nothing is copied and no toast appears.
 */
package com.evlaza.games.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.NonNull;

import com.evlaza.common.utils.toast.ToastUtils;
import com.splash.color.puzzle.R;

public final class ClipboardUtils {
    public static void copyToClipboard(@NonNull Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // The label "text" is only the clip's description; pasting uses the text value.
            ClipData clip = ClipData.newPlainText("text", text);
            clipboard.setPrimaryClip(clip);
            ToastUtils.showToast(R.string.copy_success);
        }
    }
}
