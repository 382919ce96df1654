/*
 * Adds no behavior to AppCompatTextView; its XML constructor passes the attributes through
 * unchanged.
 */
package com.evlaza.common.widget.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view drawn on a shape background. */
public class ShapeTextView extends AppCompatTextView {
  public ShapeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
