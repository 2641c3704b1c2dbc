/*
 * Declares the views and bindable variables of a policy document row, plus the inflate and bind
 * entry points for R.layout.item_policy_document. The subclass fills the download button and title
 * once through the constructor. It also implements the three setters, which write the protected
 * mViewModel, mItem and mGrey fields that the getters return. Overloads without a component
 * argument pass the default binding component to their deprecated counterparts, which call the
 * ViewDataBinding helpers.
 */
package com.quavaren.lmnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.lmnc.R;
import com.quavaren.lmnc.data.models.PolicyDocument;
import com.quavaren.lmnc.ui.policies.details.policydocuments.PolicyDocumentsViewModel;

public abstract class ItemPolicyDocumentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downloadBtn;

  @NonNull
  public final TextView title;

  @Bindable
  protected PolicyDocumentsViewModel mViewModel;

  @Bindable
  protected PolicyDocument mItem;

  /**
   * Boxed so it can be null when unset; the implementation unboxes null to false.
   */
  @Bindable
  protected Boolean mGrey;

  /**
   * Views arrive in the order download button, then title.
   */
  protected ItemPolicyDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView downloadBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadBtn = downloadBtn;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable PolicyDocumentsViewModel viewModel);

  @Nullable
  public PolicyDocumentsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable PolicyDocument item);

  @Nullable
  public PolicyDocument getItem() {
    return mItem;
  }

  public abstract void setGrey(@Nullable Boolean grey);

  @Nullable
  public Boolean getGrey() {
    return mGrey;
  }

  @NonNull
  public static ItemPolicyDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPolicyDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPolicyDocumentBinding>inflateInternal(inflater, R.layout.item_policy_document, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPolicyDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPolicyDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attached, since the parent is null.
    return ViewDataBinding.<ItemPolicyDocumentBinding>inflateInternal(inflater, R.layout.item_policy_document, null, false, component);
  }

  @NonNull
  public static ItemPolicyDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPolicyDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_policy_document.
    return (ItemPolicyDocumentBinding)bind(component, view, R.layout.item_policy_document);
  }
}
