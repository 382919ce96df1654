/*
 * Binding contract for the fragment_god_view layout: it holds a final reference to each of the
 * layout's menu rows, ad test buttons, ad containers and toolbar, plus a bindable view-model slot.
 * Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_god_view. The overloads without a component pass
 * DataBindingUtil's default component. The object the library returns is a concrete subclass that
 * supplies setViewmodel. The view references are assigned once, in the constructor, and never
 * change afterwards.
 */
package com.evlaza.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlaza.common.widget.customview.MenuItemLayout;
import com.evlaza.common.widget.customview.ShapeTextView;
import com.evlaza.common.widget.customview.TitleBar;
import com.evlaza.games.controller.god_view.viewmodel.GodViewViewModel;
import com.splash.color.puzzle.R;

/**
 * Callers read the view fields directly after inflate or bind; each is final and marked NonNull,
 * so no lookup by id is needed.
 */
public abstract class FragmentGodViewBinding extends ViewDataBinding {
  @NonNull
  public final MenuItemLayout aaid;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ShapeTextView bannerTest;

  @NonNull
  public final MenuItemLayout cpu;

  @NonNull
  public final MenuItemLayout dokit;

  @NonNull
  public final MenuItemLayout instanceId;

  @NonNull
  public final ShapeTextView interstitialTest;

  @NonNull
  public final ShapeTextView maxDebugger;

  @NonNull
  public final FrameLayout mrecContainer;

  @NonNull
  public final ShapeTextView mrecTest;

  @NonNull
  public final MenuItemLayout pushToken;

  @NonNull
  public final ShapeTextView rewardedVideoTest;

  @NonNull
  public final MenuItemLayout schemeTest;

  @NonNull
  public final MenuItemLayout shareAppLog;

  @NonNull
  public final MenuItemLayout testDeviceCountry;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final MenuItemLayout uid;

  @NonNull
  public final MenuItemLayout umengDevice;

  @NonNull
  public final MenuItemLayout userId;

  @NonNull
  public final MenuItemLayout versionInfo;

  @NonNull
  public final MenuItemLayout webTest;

  /**
   * Written by the subclass's setViewmodel and read by getViewmodel; stays null until a view model
   * is set.
   */
  @Bindable
  protected GodViewViewModel mViewmodel;

  /**
   * The subclass fills these parameters by position from its bindings array, so their order must
   * match that call exactly. Swapping two parameters of the same type would still compile but
   * would attach the wrong view to a field.
   */
  protected FragmentGodViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuItemLayout aaid, FrameLayout adContainer, ShapeTextView bannerTest, MenuItemLayout cpu,
      MenuItemLayout dokit, MenuItemLayout instanceId, ShapeTextView interstitialTest,
      ShapeTextView maxDebugger, FrameLayout mrecContainer, ShapeTextView mrecTest,
      MenuItemLayout pushToken, ShapeTextView rewardedVideoTest, MenuItemLayout schemeTest,
      MenuItemLayout shareAppLog, MenuItemLayout testDeviceCountry, TitleBar toolbar,
      MenuItemLayout uid, MenuItemLayout umengDevice, MenuItemLayout userId,
      MenuItemLayout versionInfo, MenuItemLayout webTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aaid = aaid;
    this.adContainer = adContainer;
    this.bannerTest = bannerTest;
    this.cpu = cpu;
    this.dokit = dokit;
    this.instanceId = instanceId;
    this.interstitialTest = interstitialTest;
    this.maxDebugger = maxDebugger;
    this.mrecContainer = mrecContainer;
    this.mrecTest = mrecTest;
    this.pushToken = pushToken;
    this.rewardedVideoTest = rewardedVideoTest;
    this.schemeTest = schemeTest;
    this.shareAppLog = shareAppLog;
    this.testDeviceCountry = testDeviceCountry;
    this.toolbar = toolbar;
    this.uid = uid;
    this.umengDevice = umengDevice;
    this.userId = userId;
    this.versionInfo = versionInfo;
    this.webTest = webTest;
  }

  /**
   * Null is accepted; it clears the current view model.
   */
  public abstract void setViewmodel(@Nullable GodViewViewModel viewmodel);

  @Nullable
  public GodViewViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentGodViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGodViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload's null root
    // and false flag.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater ignores the layout params of the layout's root element.
    return ViewDataBinding.<FragmentGodViewBinding>inflateInternal(inflater, R.layout.fragment_god_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and the binding still refers
    // to the layout's own root.
    return ViewDataBinding.<FragmentGodViewBinding>inflateInternal(inflater, R.layout.fragment_god_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGodViewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from fragment_god_view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGodViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // R.layout.fragment_god_view.
    return (FragmentGodViewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_god_view);
  }
}
