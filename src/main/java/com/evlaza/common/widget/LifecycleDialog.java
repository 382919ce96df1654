/*
 * Builds and shows an alert dialog that watches the lifecycle of its context when that context is
 * a LifecycleOwner. show() copies the builder's settings onto a new dialog, registers the dialog
 * as an observer and then shows it. On ON_DESTROY the dialog stops observing and dismisses itself.
 */
package com.evlaza.common.widget;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** An alert dialog that also closes when the activity it shows on is destroyed. */
public class LifecycleDialog extends AlertDialog implements LifecycleEventObserver {
  protected LifecycleDialog(Context context) {
    super(context);
  }

  @Override
  public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
    if (event == Lifecycle.Event.ON_DESTROY) {
      // Removing the observer first drops the lifecycle's reference to the dialog before it
      // closes.
      source.getLifecycle().removeObserver(this);
      dismiss();
    }
  }

  public static class LifecycleDialogBuilder {
    private final Context mContext;
    private CharSequence mMessage;
    @StringRes private int mNegativeButton;
    @StringRes private int mPositiveButton;
    private DialogInterface.OnClickListener mPositiveCallback;
    private DialogInterface.OnDismissListener mOnDismissListener;

    public LifecycleDialogBuilder(Context context) {
      mContext = context;
    }

    public LifecycleDialogBuilder setMessage(CharSequence message) {
      mMessage = message;
      return this;
    }

    public LifecycleDialogBuilder setNegativeButton(@StringRes int text) {
      mNegativeButton = text;
      return this;
    }

    public LifecycleDialogBuilder setPositiveButton(@StringRes int text) {
      mPositiveButton = text;
      return this;
    }

    public LifecycleDialogBuilder setPositiveCallback(DialogInterface.OnClickListener callback) {
      mPositiveCallback = callback;
      return this;
    }

    public LifecycleDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
      mOnDismissListener = listener;
      return this;
    }

    public LifecycleDialog show() {
      LifecycleDialog dialog = new LifecycleDialog(mContext);
      dialog.setMessage(mMessage);
      // Resource id 0, the field's default, means the button was never set, so no button is added.
      if (mNegativeButton != 0) {
        // With a null listener, the button only closes the dialog.
        dialog.setButton(BUTTON_NEGATIVE, mContext.getString(mNegativeButton), (DialogInterface.OnClickListener) null);
      }
      if (mPositiveButton != 0) {
        // mPositiveCallback may be null, in which case a tap only closes the dialog.
        dialog.setButton(BUTTON_POSITIVE, mContext.getString(mPositiveButton), mPositiveCallback);
      }
      dialog.setOnDismissListener(mOnDismissListener);
      // A context that is not a LifecycleOwner gets no observer, so that dialog stays open until
      // it is dismissed directly.
      if (mContext instanceof LifecycleOwner) {
        ((LifecycleOwner) mContext).getLifecycle().addObserver(dialog);
      }
      dialog.show();
      return dialog;
    }
  }
}
