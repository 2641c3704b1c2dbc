/*
 * Declares the typed handle for the policy summary screen. It covers the policy number, period,
 * insured name, address, coverage limits and deductible with their titles, the contact details,
 * the attorney names with add, remove and view-all controls, and cards for editing contact info
 * and changing coverage. Six variables can be bound: the policy, its details, the contact, the
 * view model, an attorneys string and a LiveData flag for showing more attorneys. Each has an
 * abstract setter that the concrete subclass implements, while the getters here return the stored
 * field. Instances come from the static inflate and bind methods, which pass fragment_your_policy
 * to the data binding library.
 */
package com.quavaren.lmnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.quavaren.lmnc.R;
import com.quavaren.lmnc.data.models.ContactInfo;
import com.quavaren.lmnc.data.models.Policy;
import com.quavaren.lmnc.data.models.PolicyDetails;
import com.quavaren.lmnc.ui.policies.details.yourpolicy.YourPolicyViewModel;

public abstract class FragmentYourPolicyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView addAttorneyBtn;

  @NonNull
  public final ConstraintLayout attorneyContainer;

  @NonNull
  public final TextView attorneysTitle;

  @NonNull
  public final MaterialCardView changeCoverageBtn;

  @NonNull
  public final TextView contactEmail;

  @NonNull
  public final TextView contactEmailTitle;

  @NonNull
  public final TextView contactInfoTitle;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactNameTitle;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final TextView coverageLimits;

  @NonNull
  public final TextView coverageLimitsTitle;

  @NonNull
  public final TextView deductible;

  @NonNull
  public final TextView deductibleTitle;

  @NonNull
  public final MaterialCardView editContactBtn;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView lawyerNames;

  @NonNull
  public final TextView mailingAddressTitle;

  @NonNull
  public final TextView nameInsured;

  @NonNull
  public final TextView nameInsuredTitle;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView policyNum;

  @NonNull
  public final TextView policyNumTitle;

  @NonNull
  public final TextView policyPeriod;

  @NonNull
  public final TextView policyPeriodTitle;

  @NonNull
  public final MaterialCardView removeAttorneyBtn;

  @NonNull
  public final TextView streetAddress;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewAllBackground;

  @NonNull
  public final TextView viewAllBtn;

  /**
   * A ConstraintLayout Group: a visibility set on it applies to every view it references, so the
   * view-all controls can be shown or hidden together.
   */
  @NonNull
  public final Group viewAllGroup;

  /**
   * The bound variables are protected so the subclass setters can write them; each stays null
   * until its setter is called.
   */
  @Bindable
  protected Policy mPolicy;

  @Bindable
  protected PolicyDetails mDetails;

  @Bindable
  protected ContactInfo mContact;

  @Bindable
  protected YourPolicyViewModel mViewModel;

  /**
   * getShowMoreAttorneys returns this LiveData holder itself, not its current value, which may
   * still be null.
   */
  @Bindable
  protected LiveData<Boolean> mShowMoreAttorneys;

  /**
   * A String is immutable, so a changed attorney list can only reach this field through another
   * setAttorneys call.
   */
  @Bindable
  protected String mAttorneys;

  /**
   * Every view reference is passed in already located in the inflated hierarchy and kept in a
   * final field; the parameter order must match the order in which the subclass supplies the
   * views.
   */
  protected FragmentYourPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView addAttorneyBtn, ConstraintLayout attorneyContainer, TextView attorneysTitle,
      MaterialCardView changeCoverageBtn, TextView contactEmail, TextView contactEmailTitle,
      TextView contactInfoTitle, TextView contactName, TextView contactNameTitle,
      TextView contactPhone, TextView coverageLimits, TextView coverageLimitsTitle,
      TextView deductible, TextView deductibleTitle, MaterialCardView editContactBtn,
      TextView header, TextView lawyerNames, TextView mailingAddressTitle, TextView nameInsured,
      TextView nameInsuredTitle, TextView phoneTitle, TextView policyNum, TextView policyNumTitle,
      TextView policyPeriod, TextView policyPeriodTitle, MaterialCardView removeAttorneyBtn,
      TextView streetAddress, View viewAllBackground, TextView viewAllBtn, Group viewAllGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAttorneyBtn = addAttorneyBtn;
    this.attorneyContainer = attorneyContainer;
    this.attorneysTitle = attorneysTitle;
    this.changeCoverageBtn = changeCoverageBtn;
    this.contactEmail = contactEmail;
    this.contactEmailTitle = contactEmailTitle;
    this.contactInfoTitle = contactInfoTitle;
    this.contactName = contactName;
    this.contactNameTitle = contactNameTitle;
    this.contactPhone = contactPhone;
    this.coverageLimits = coverageLimits;
    this.coverageLimitsTitle = coverageLimitsTitle;
    this.deductible = deductible;
    this.deductibleTitle = deductibleTitle;
    this.editContactBtn = editContactBtn;
    this.header = header;
    this.lawyerNames = lawyerNames;
    this.mailingAddressTitle = mailingAddressTitle;
    this.nameInsured = nameInsured;
    this.nameInsuredTitle = nameInsuredTitle;
    this.phoneTitle = phoneTitle;
    this.policyNum = policyNum;
    this.policyNumTitle = policyNumTitle;
    this.policyPeriod = policyPeriod;
    this.policyPeriodTitle = policyPeriodTitle;
    this.removeAttorneyBtn = removeAttorneyBtn;
    this.streetAddress = streetAddress;
    this.viewAllBackground = viewAllBackground;
    this.viewAllBtn = viewAllBtn;
    this.viewAllGroup = viewAllGroup;
  }

  /**
   * All six setters are abstract and accept null; which views a new value refreshes is decided by
   * the subclass.
   */
  public abstract void setPolicy(@Nullable Policy policy);

  public abstract void setDetails(@Nullable PolicyDetails details);

  public abstract void setContact(@Nullable ContactInfo contact);

  public abstract void setViewModel(@Nullable YourPolicyViewModel viewModel);

  public abstract void setShowMoreAttorneys(@Nullable LiveData<Boolean> showMoreAttorneys);

  public abstract void setAttorneys(@Nullable String attorneys);

  /**
   * Returns the field as last written by setPolicy, or null before any call.
   */
  @Nullable
  public Policy getPolicy() {
    return mPolicy;
  }

  @Nullable
  public PolicyDetails getDetails() {
    return mDetails;
  }

  @Nullable
  public ContactInfo getContact() {
    return mContact;
  }

  /**
   * Returns whatever view model was last set, without checking it; callers must handle null.
   */
  @Nullable
  public YourPolicyViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public LiveData<Boolean> getShowMoreAttorneys() {
    return mShowMoreAttorneys;
  }

  @Nullable
  public String getAttorneys() {
    return mAttorneys;
  }

  /**
   * Uses the default binding component. With attachToRoot false the parent only supplies layout
   * parameters, and the caller must add the view.
   */
  @NonNull
  public static FragmentYourPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYourPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYourPolicyBinding>inflateInternal(inflater, R.layout.fragment_your_policy, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is attached to no view group.
   */
  @NonNull
  public static FragmentYourPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYourPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYourPolicyBinding>inflateInternal(inflater, R.layout.fragment_your_policy, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_your_policy; the cast in the overload below
   * depends on that.
   */
  @NonNull
  public static FragmentYourPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated bind reaches this overload with DataBindingUtil's default component.
   */
  @Deprecated
  @NonNull
  public static FragmentYourPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentYourPolicyBinding)bind(component, view, R.layout.fragment_your_policy);
  }
}
