/*
 * Declares the typed binding for the item_policy_header layout: it exposes the layout's name
 * TextView and holds the three bindable variables, while a subclass implements the setters and the
 * rebinding. Callers obtain an instance through inflate or bind, and each overload ends in a
 * ViewDataBinding call for item_policy_header with either the default or a caller-supplied binding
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
import androidx.lifecycle.LiveData;

import com.quavaren.lmnc.R;
import com.quavaren.lmnc.ui.policies.PoliciesViewModel;

/**
 * Base binding for the policies list header. firmName drives the name view; item (the adapter's
 * empty string) and viewModel are only stored.
 */
public abstract class ItemPolicyHeaderBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass from the mapped views and fixed once in the constructor.
   */
  @NonNull
  public final TextView name;

  @Bindable
  protected String mItem;

  @Bindable
  protected PoliciesViewModel mViewModel;

  @Bindable
  protected LiveData<String> mFirmName;

  /**
   * The implementation passes 1 for _localFieldCount: the firmName LiveData.
   */
  protected ItemPolicyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  /**
   * Abstract so the subclass decides whether a new value marks the binding dirty; the getter below
   * returns whatever was last stored.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable PoliciesViewModel viewModel);

  @Nullable
  public PoliciesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The getter returns the LiveData itself, not its current string, so callers read getValue()
   * themselves.
   */
  public abstract void setFirmName(@Nullable LiveData<String> firmName);

  @Nullable
  public LiveData<String> getFirmName() {
    return mFirmName;
  }

  @NonNull
  public static ItemPolicyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPolicyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ItemPolicyHeaderBinding>inflateInternal(inflater, R.layout.item_policy_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPolicyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPolicyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the header is inflated detached.
    return ViewDataBinding.<ItemPolicyHeaderBinding>inflateInternal(inflater, R.layout.item_policy_header, null, false, component);
  }

  @NonNull
  public static ItemPolicyHeaderBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must already hold this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPolicyHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_policy_header layout.
    return (ItemPolicyHeaderBinding)bind(component, view, R.layout.item_policy_header);
  }
}
