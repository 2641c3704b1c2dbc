/*
 * Gives callers typed access to the tab strip and the pager of the policy container layout, plus a
 * stored view model. Every inflate and bind entry point ends in a ViewDataBinding call with
 * R.layout.fragment_policy_container, and the overloads without a component fill in
 * DataBindingUtil's default component first.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quavaren.lmnc.R;
import com.quavaren.lmnc.ui.policies.details.PolicyContainerViewModel;

/**
 * Holds the tab strip and the pager of fragment_policy_container. Its one variable, viewModel, is
 * stored for the fragment; no expression reads it.
 */
public abstract class FragmentPolicyContainerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected PolicyContainerViewModel mViewModel;

  /**
   * The views arrive already resolved from the mapped bindings array. Here the pager comes before
   * the tab strip, while the subclass takes them from slots 2 and 1.
   */
  protected FragmentPolicyContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  /**
   * The implementation only stores the value, so setting it starts no rebind or property-change
   * notice.
   */
  public abstract void setViewModel(@Nullable PolicyContainerViewModel viewModel);

  @Nullable
  public PolicyContainerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as passing DataBindingUtil's default component to the four-argument overload.
   */
  @NonNull
  public static FragmentPolicyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPolicyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPolicyContainerBinding>inflateInternal(inflater, R.layout.fragment_policy_container, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view and never attaches the result.
   */
  @NonNull
  public static FragmentPolicyContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPolicyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPolicyContainerBinding>inflateInternal(inflater, R.layout.fragment_policy_container, null, false, component);
  }

  @NonNull
  public static FragmentPolicyContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPolicyContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_policy_container.
    return (FragmentPolicyContainerBinding)bind(component, view, R.layout.fragment_policy_container);
  }
}
