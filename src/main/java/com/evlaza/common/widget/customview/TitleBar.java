/*
 * A Toolbar subclass whose one constructor passes XML attributes straight to Toolbar.
 */
package com.evlaza.common.widget.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/** A screen's title bar; app:title gives its title. */
public class TitleBar extends Toolbar {
  public TitleBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
