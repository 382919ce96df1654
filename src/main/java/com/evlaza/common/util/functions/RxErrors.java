/*
 * Holds one shared Rx error consumer that logs a failed stream's throwable.
 */
package com.evlaza.common.util.functions;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class RxErrors {
  public static final Consumer<Throwable> DEFAULT_ERROR_HANDLER = e -> Log.e("RxErrors", "Stream failed", e);
}
