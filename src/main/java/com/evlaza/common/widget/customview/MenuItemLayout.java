/*
 * Builds its children in code: a title read from app:title that fills the free width, and a
 * content view that setContentText changes.
 */
package com.evlaza.common.widget.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.R;

/** A settings row: its title (app:title) at the start and a content text at the end. */
public class MenuItemLayout extends LinearLayout {
  private final TextView mContent;

  public MenuItemLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setGravity(Gravity.CENTER_VERTICAL);
    TextView title = new TextView(context);
    // With a one-entry array, index 0 is the title; an absent attribute leaves the title blank,
    // and recycle returns the array.
    TypedArray a = context.obtainStyledAttributes(attrs, new int[] {R.attr.title});
    title.setText(a.getText(0));
    a.recycle();
    addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    mContent = new TextView(context);
    addView(mContent);
  }

  public void setContentText(String text) {
    mContent.setText(text);
  }
}
