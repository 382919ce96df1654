/*
 * Builds a white-on-dark TextView in code and shows it in a PopupWindow centred over the
 * activity's window. The constructor only stores the activity and the type, so nothing appears
 * until show is called.
 */
package com.evlaza.games.widget.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.splash.color.puzzle.R;

/** Tells the user that a joy (type 1) or cash (type 2) reward went to their balance. */
public class RewardPopup {
  private final Activity mActivity;
  private final int mType;

  public RewardPopup(Activity activity, int type) {
    mActivity = activity;
    mType = type;
  }

  public void show() {
    TextView text = new TextView(mActivity);
    // Only type 2 picks the cash text; any other value, 1 included, falls back to the joy text.
    text.setText(mType == 2 ? R.string.reward_popup_cash : R.string.reward_popup_joy);
    text.setTextColor(0xFFFFFFFF);
    // ARGB value whose alpha byte is E0, so the grey background is slightly see-through.
    text.setBackgroundColor(0xE0212121);
    // setPadding takes pixels, so the padding does not scale with screen density.
    text.setPadding(32, 24, 32, 24);
    PopupWindow popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    popup.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
  }
}
