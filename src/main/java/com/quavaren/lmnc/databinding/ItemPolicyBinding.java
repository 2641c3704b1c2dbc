/*
 * Declares the views and bindable variables of the policy list item, plus the entry points that
 * inflate or wrap that layout. Subclasses receive the eight views in the constructor and store
 * them once as public final fields. They also implement setItem and setViewModel, which write the
 * protected mItem and mViewModel that the getters return. Each inflate and bind overload without a
 * component argument delegates to its deprecated twin with the default binding component, and that
 * twin hands R.layout.item_policy to the ViewDataBinding helpers.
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

import com.google.android.material.card.MaterialCardView;
import com.quavaren.lmnc.R;
import com.quavaren.lmnc.data.models.Policy;
import com.quavaren.lmnc.ui.policies.PoliciesViewModel;

public abstract class ItemPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView balance;

  @NonNull
  public final MaterialCardView makePaymentCard;

  @NonNull
  public final MaterialCardView makePaymentContainerCard;

  @NonNull
  public final TextView policyNum;

  @NonNull
  public final TextView policyNumTitle;

  @NonNull
  public final MaterialCardView requestChangeCard;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialCardView viewPolicyCard;

  /**
   * Holds the Policy shown in this row; null until setItem is called.
   */
  @Bindable
  protected Policy mItem;

  /**
   * Receives the card clicks; null until setViewModel is called.
   */
  @Bindable
  protected PoliciesViewModel mViewModel;

  protected ItemPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balance, MaterialCardView makePaymentCard, MaterialCardView makePaymentContainerCard,
      TextView policyNum, TextView policyNumTitle, MaterialCardView requestChangeCard,
      TextView title, MaterialCardView viewPolicyCard) {
    // _localFieldCount is the number of observable fields tracked for change callbacks; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.makePaymentCard = makePaymentCard;
    this.makePaymentContainerCard = makePaymentContainerCard;
    this.policyNum = policyNum;
    this.policyNumTitle = policyNumTitle;
    this.requestChangeCard = requestChangeCard;
    this.title = title;
    this.viewPolicyCard = viewPolicyCard;
  }

  public abstract void setItem(@Nullable Policy item);

  @Nullable
  public Policy getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable PoliciesViewModel viewModel);

  @Nullable
  public PoliciesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPolicyBinding>inflateInternal(inflater, R.layout.item_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached here.
    return ViewDataBinding.<ItemPolicyBinding>inflateInternal(inflater, R.layout.item_policy, null, false, component);
  }

  @NonNull
  public static ItemPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the view came from item_policy.
    return (ItemPolicyBinding)bind(component, view, R.layout.item_policy);
  }
}
