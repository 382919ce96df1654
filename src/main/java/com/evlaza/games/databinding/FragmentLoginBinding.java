/*
 * Binding contract for the fragment_login layout. It holds the login buttons, the gift animation,
 * the header image, the help and agreement texts, and the RelativeLayout root, plus a bindable
 * slot typed as UnityMatchGameViewModel. The static inflate and bind factories all resolve through
 * ViewDataBinding with R.layout.fragment_login. The overloads without a component fill in
 * DataBindingUtil's default component, and the returned object is the subclass that implements
 * setViewmodel.
 */
package com.evlaza.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evlaza.common.widget.customview.ShapeTextView;
import com.evlaza.games.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.splash.color.puzzle.R;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView facebookLogin;

  @NonNull
  public final LottieAnimationView giftLottie;

  @NonNull
  public final ShapeTextView googleLogin;

  @NonNull
  public final ShapeTextView guestLogin;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView help;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final RelativeLayout userRegister;

  /**
   * Written by the subclass's setViewmodel and read by getViewmodel; null until set.
   */
  @Bindable
  protected UnityMatchGameViewModel mViewmodel;

  /**
   * The subclass passes these parameters by position from its bindings array, so their order has
   * to match that call.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView facebookLogin, LottieAnimationView giftLottie, ShapeTextView googleLogin,
      ShapeTextView guestLogin, ImageView header, TextView help, TextView userAgreement,
      RelativeLayout userRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookLogin = facebookLogin;
    this.giftLottie = giftLottie;
    this.googleLogin = googleLogin;
    this.guestLogin = guestLogin;
    this.header = header;
    this.help = help;
    this.userAgreement = userAgreement;
    this.userRegister = userRegister;
  }

  /**
   * Null is accepted and clears the stored view model.
   */
  public abstract void setViewmodel(@Nullable UnityMatchGameViewModel viewmodel);

  @Nullable
  public UnityMatchGameViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is not attached to any parent, and the layout params of
    // the layout's root element are ignored.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_login; the cast relies on the library returning that
    // layout's binding class.
    return (FragmentLoginBinding) ViewDataBinding.bind(component, view, R.layout.fragment_login);
  }
}
