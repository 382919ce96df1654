/*
 * Builds a dialog from a data binding and runs the subclass hooks in lifecycle order. Router
 * extras are injected in onCreate and the binding is inflated in onCreateView. bindViews and the
 * impression hook run once the view exists, and onStart applies the cancel rules and the window
 * size. Streams added through addDisposable are cleared when the view is destroyed, just before
 * unbindViews.
 */
package com.evlaza.common.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A dialog whose view is the data binding of getLayoutRes(), with its router extras injected.
 * Subclasses bind their views in bindViews and let go of them in unbindViews.
 */
public abstract class BaseDialogFragment<VM, B extends ViewDataBinding> extends DialogFragment {
  protected B mDataBinding;
  private final CompositeDisposable mDisposables = new CompositeDisposable();

  @LayoutRes
  protected abstract int getLayoutRes();

  protected abstract void bindViews(View view);

  protected void unbindViews() {
  }

  protected void firebaseStatisticImpression() {
  }

  protected boolean isCanceledOnBackPressed() {
    return true;
  }

  protected boolean isCanceledOnTouchOutside() {
    return true;
  }

  protected int getWidth() {
    return ViewGroup.LayoutParams.WRAP_CONTENT;
  }

  protected int getHeight() {
    return ViewGroup.LayoutParams.WRAP_CONTENT;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ARouter.getInstance().inject(this);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment returns the root and the dialog attaches it.
    mDataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
    return mDataBinding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    bindViews(view);
    firebaseStatisticImpression();
  }

  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null) {
      // setCancelable governs the back key, while touches outside are set on the dialog itself.
      setCancelable(isCanceledOnBackPressed());
      dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
      dialog.getWindow().setLayout(getWidth(), getHeight());
    }
  }

  @Override
  public void onDestroyView() {
    // clear disposes every stream but keeps the composite usable, so a view created again can add
    // new ones.
    mDisposables.clear();
    unbindViews();
    super.onDestroyView();
  }

  protected void listenOnClick(View view, View.OnClickListener listener) {
    view.setOnClickListener(listener);
  }

  protected void safeDismiss() {
    if (isAdded()) {
      // The state-loss variant avoids the exception a plain dismiss throws after state is saved,
      // and the isAdded check skips a fragment that is already gone.
      dismissAllowingStateLoss();
    }
  }

  protected void addDisposable(Disposable disposable) {
    mDisposables.add(disposable);
  }
}
