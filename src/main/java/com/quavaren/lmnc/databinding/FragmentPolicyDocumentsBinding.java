/*
 * Gives typed access to the RecyclerView in the fragment_policy_documents layout and the static
 * entry points that create a binding for it. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated twin. Those twins give the layout id to
 * ViewDataBinding's inflateInternal or bind. The concrete subclass hands the mapped views to the
 * protected constructor.
 */
package com.quavaren.lmnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.lmnc.R;

/**
 * Binding for the policy documents tab. It exposes only the RecyclerView, has no variables, and
 * sets neither an adapter nor a layout manager.
 */
public abstract class FragmentPolicyDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * The subclass passes the RecyclerView from slot 1 of the mapped views, and passes 0 as the
   * count of observed fields.
   */
  protected FragmentPolicyDocumentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentPolicyDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPolicyDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPolicyDocumentsBinding>inflateInternal(inflater, R.layout.fragment_policy_documents, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static FragmentPolicyDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPolicyDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPolicyDocumentsBinding>inflateInternal(inflater, R.layout.fragment_policy_documents, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  @NonNull
  public static FragmentPolicyDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPolicyDocumentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_policy_documents.
    return (FragmentPolicyDocumentsBinding)bind(component, view, R.layout.fragment_policy_documents);
  }
}
