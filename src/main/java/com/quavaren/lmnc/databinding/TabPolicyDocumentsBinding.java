/*
 * Binds the tab_policy_documents layout for a tab of the policy container. It exposes the tabTwo
 * label and holds a PolicyContainerViewModel written through the abstract setter. Overloads
 * without a component pass DataBindingUtil's default component to their deprecated twins. Those
 * twins give the layout id to ViewDataBinding's inflateInternal or bind.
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

import com.quavaren.lmnc.R;
import com.quavaren.lmnc.ui.policies.details.PolicyContainerViewModel;

/**
 * Holds the label of the policy-documents tab of the policy container. Its one variable, viewModel, is only
 * stored; no expression reads it.
 */
public abstract class TabPolicyDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabTwo;

  @Bindable
  protected PolicyContainerViewModel mViewModel;

  /**
   * The subclass passes the label from slot 1 of the mapped views and 0 as the count of observed
   * fields.
   */
  protected TabPolicyDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTwo = tabTwo;
  }

  /**
   * Accepts null, and getViewModel then returns null.
   */
  public abstract void setViewModel(@Nullable PolicyContainerViewModel viewModel);

  @Nullable
  public PolicyContainerViewModel getViewModel() {
    // Returns null until setViewModel has been called with a value.
    return mViewModel;
  }

  /**
   * With attachToRoot true the tab view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static TabPolicyDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabPolicyDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabPolicyDocumentsBinding>inflateInternal(inflater, R.layout.tab_policy_documents, root, attachToRoot, component);
  }

  @NonNull
  public static TabPolicyDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabPolicyDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the tab view is inflated detached, as TabLayout expects of a custom view.
    return ViewDataBinding.<TabPolicyDocumentsBinding>inflateInternal(inflater, R.layout.tab_policy_documents, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, using the default component.
   */
  @NonNull
  public static TabPolicyDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabPolicyDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated tab_policy_documents layout.
    return (TabPolicyDocumentsBinding)bind(component, view, R.layout.tab_policy_documents);
  }
}
