/*
 * Declares the binding for the bottom navigation layout. It holds the divider and the payment and
 * policies buttons as final fields plus a MainViewModel variable, and leaves setMainViewModel to a
 * subclass. The static inflate and bind methods create or attach a binding for
 * R.layout.item_bottom_nav. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.quavaren.lmnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.lmnc.MainViewModel;
import com.quavaren.lmnc.R;

public abstract class ItemBottomNavBinding extends ViewDataBinding {
  @NonNull
  public final View div;

  @NonNull
  public final TextView paymentBtn;

  @NonNull
  public final TextView policiesBtn;

  /**
   * Written only by the subclass setter; getMainViewModel returns null until it is set.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  protected ItemBottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View div, TextView paymentBtn, TextView policiesBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.div = div;
    this.paymentBtn = paymentBtn;
    this.policiesBtn = policiesBtn;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static ItemBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<ItemBottomNavBinding>inflateInternal(inflater, R.layout.item_bottom_nav, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottomNavBinding>inflateInternal(inflater, R.layout.item_bottom_nav, null, false, component);
  }

  public static ItemBottomNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomNavBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_bottom_nav; the one-argument bind reaches this same
    // path with the default component.
    return (ItemBottomNavBinding)bind(component, view, R.layout.item_bottom_nav);
  }
}
