/*
 * Provides typed inflate and bind entry points for the empty_policy_docs layout and declares its
 * single bindable variable, a String item. Calls without a component fill in DataBindingUtil's
 * default component and pass R.layout.empty_policy_docs on to ViewDataBinding. setItem is abstract
 * and getItem returns the stored field, so whether setting item does anything is left to the
 * implementation. In EmptyPolicyDocsBindingImpl the value is stored but no view reads it during a
 * rebind.
 */
package com.quavaren.lmnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.lmnc.R;

public abstract class EmptyPolicyDocsBinding extends ViewDataBinding {
  /**
   * Null until setItem or setVariable with the item id is called.
   */
  @Bindable
  protected String mItem;

  protected EmptyPolicyDocsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In the implementation this stores the value only, with no dirty flag and no rebind.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static EmptyPolicyDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyPolicyDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<EmptyPolicyDocsBinding>inflateInternal(inflater, R.layout.empty_policy_docs, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyPolicyDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyPolicyDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root view is unattached.
    return ViewDataBinding.<EmptyPolicyDocsBinding>inflateInternal(inflater, R.layout.empty_policy_docs, null, false, component);
  }

  public static EmptyPolicyDocsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyPolicyDocsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from empty_policy_docs.
    return (EmptyPolicyDocsBinding)bind(component, view, R.layout.empty_policy_docs);
  }
}
