/*
 * Declares the binding for the main header layout. It holds the logo and menu ImageViews and a
 * MainViewModel variable whose setter is left to a subclass. The static inflate and bind methods
 * create or attach a binding for R.layout.item_main_header. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.quavaren.lmnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.lmnc.MainViewModel;
import com.quavaren.lmnc.R;

public abstract class ItemMainHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView menuBtn;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected MainViewModel mViewModel;

  protected ItemMainHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, ImageView menuBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.menuBtn = menuBtn;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, so both share one inflation path through
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainHeaderBinding>inflateInternal(inflater, R.layout.item_main_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<ItemMainHeaderBinding>inflateInternal(inflater, R.layout.item_main_header, null, false, component);
  }

  public static ItemMainHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMainHeaderBinding)bind(component, view, R.layout.item_main_header);
  }
}
