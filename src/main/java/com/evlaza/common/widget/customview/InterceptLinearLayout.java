/*
 * Adds nothing to LinearLayout; the XML constructor passes the context and attributes through.
 */
package com.evlaza.common.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A horizontal row that holds the slot reels. */
public class InterceptLinearLayout extends LinearLayout {
  public InterceptLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
