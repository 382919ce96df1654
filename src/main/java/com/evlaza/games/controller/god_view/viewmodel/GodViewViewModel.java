/*
 * Reads the first clipboard item as trimmed text and either routes it as a deep link or opens it
 * through the web view route.
 */
package com.evlaza.games.controller.god_view.viewmodel;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.games.app.App;
import com.evlaza.games.utils.DeepLinkRouter;
import com.evlaza.games.utils.WebUrl;

/** The god view has no input: a tester copies the deep link or address to try. */
public class GodViewViewModel extends ViewModel {
  public void schemeTest() {
    DeepLinkRouter.routeDeepLink(copiedText());
  }

  public void webApiTest() {
    String address = copiedText();
    // An empty clipboard opens nothing here, while schemeTest passes even an empty string on.
    if (!TextUtils.isEmpty(address)) {
      ARouter.getInstance().build("/web_view/activity")
          .withString("url", WebUrl.create(address).build().toUrl())
          .navigation();
    }
  }

  private static String copiedText() {
    ClipboardManager clipboard = (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
    ClipData clip = clipboard.getPrimaryClip();
    // A missing clip, an empty clip or an item without text, such as a URI, all give an empty
    // string.
    CharSequence text = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).getText();
    return text == null ? "" : text.toString().trim();
  }
}
