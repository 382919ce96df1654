/*
 * Adds no behavior of its own; inflation attributes go straight to AppCompatTextView.
 */
package com.evlaza.common.widget.broadcast_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A line that shows broadcast messages. */
public class BroadcastView extends AppCompatTextView {
  public BroadcastView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
