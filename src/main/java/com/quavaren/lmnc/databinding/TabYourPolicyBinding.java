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
 * Holds the label of the your-policy tab of the policy container. Its one variable, viewModel, is only
 * stored; no expression reads it.
 */
public abstract class TabYourPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabOne;

  @Bindable
  protected PolicyContainerViewModel mViewModel;

  protected TabYourPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabOne = tabOne;
  }

  public abstract void setViewModel(@Nullable PolicyContainerViewModel viewModel);

  @Nullable
  public PolicyContainerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TabYourPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabYourPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<TabYourPolicyBinding>inflateInternal(inflater, R.layout.tab_your_policy, root, attachToRoot, component);
  }

  @NonNull
  public static TabYourPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabYourPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the tab view is inflated detached, as TabLayout expects of a custom view.
    return ViewDataBinding.<TabYourPolicyBinding>inflateInternal(inflater, R.layout.tab_your_policy, null, false, component);
  }

  @NonNull
  public static TabYourPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabYourPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated tab_your_policy layout.
    return (TabYourPolicyBinding)bind(component, view, R.layout.tab_your_policy);
  }
}
