/*
 * Declares the typed view of the fragment_confirmation_of_insurance form layout. Final fields hold
 * the form's views: paired TextInputEditText and TextInputLayout fields for the typed entries,
 * plus a header title, a terms TextView, the inputs container and a MaterialButton for submitting.
 * Two bindable variables hold a ConfirmationOfInsuranceViewModel and a UserDetails. A subclass
 * constructor receives every view, already found and cast, and stores them once, so the references
 * never change for the life of the binding; the setters are abstract, and the getters return the
 * stored values, null until set. Static inflate and bind work as in the other bindings: the short
 * overloads add DataBindingUtil's default component and the component overloads pass
 * R.layout.fragment_confirmation_of_insurance to ViewDataBinding.
 */
package com.quavaren.lmnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavaren.lmnc.R;
import com.quavaren.lmnc.data.models.UserDetails;
import com.quavaren.lmnc.ui.confirmationofinsurance.ConfirmationOfInsuranceViewModel;

public abstract class FragmentConfirmationOfInsuranceBinding extends ViewDataBinding {
  /**
   * Edit fields are exposed next to their TextInputLayout wrappers, so callers can read text from
   * one and set errors or hints on the other.
   */
  @NonNull
  public final TextInputEditText addressField;

  @NonNull
  public final TextInputEditText cityField;

  @NonNull
  public final TextInputLayout cityInputLayout;

  @NonNull
  public final TextInputEditText dateField;

  @NonNull
  public final TextInputLayout dateInputLayout;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextInputLayout holderAddressInputLayout;

  @NonNull
  public final TextInputEditText holderNameInputField;

  @NonNull
  public final TextInputLayout holderNameInputLayout;

  /**
   * Parent of the input rows, exposed so they can be handled as a group.
   */
  @NonNull
  public final ConstraintLayout inputsContainer;

  @NonNull
  public final TextInputEditText signatureField;

  @NonNull
  public final TextInputLayout signatureInputLayout;

  @NonNull
  public final TextInputEditText stateField;

  @NonNull
  public final TextInputLayout stateInputLayout;

  /**
   * Exposed for click handling by the screen that owns the binding.
   */
  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextInputEditText zipField;

  @NonNull
  public final TextInputLayout zipInputLayout;

  /**
   * Stored by the implementation's setter; null until set.
   */
  @Bindable
  protected ConfirmationOfInsuranceViewModel mViewModel;

  /**
   * User data available to the layout's expressions; null until setUser is called.
   */
  @Bindable
  protected UserDetails mUser;

  /**
   * Arguments arrive in alphabetical order of field name, not layout order, and each must match
   * the declared type; the subclass casts them from its bindings array.
   */
  protected FragmentConfirmationOfInsuranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText addressField, TextInputEditText cityField,
      TextInputLayout cityInputLayout, TextInputEditText dateField,
      TextInputLayout dateInputLayout, TextView headerTitle,
      TextInputLayout holderAddressInputLayout, TextInputEditText holderNameInputField,
      TextInputLayout holderNameInputLayout, ConstraintLayout inputsContainer,
      TextInputEditText signatureField, TextInputLayout signatureInputLayout,
      TextInputEditText stateField, TextInputLayout stateInputLayout, MaterialButton submitBtn,
      TextView terms, TextInputEditText zipField, TextInputLayout zipInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressField = addressField;
    this.cityField = cityField;
    this.cityInputLayout = cityInputLayout;
    this.dateField = dateField;
    this.dateInputLayout = dateInputLayout;
    this.headerTitle = headerTitle;
    this.holderAddressInputLayout = holderAddressInputLayout;
    this.holderNameInputField = holderNameInputField;
    this.holderNameInputLayout = holderNameInputLayout;
    this.inputsContainer = inputsContainer;
    this.signatureField = signatureField;
    this.signatureInputLayout = signatureInputLayout;
    this.stateField = stateField;
    this.stateInputLayout = stateInputLayout;
    this.submitBtn = submitBtn;
    this.terms = terms;
    this.zipField = zipField;
    this.zipInputLayout = zipInputLayout;
  }

  /**
   * Whether setting this triggers a rebind depends on the implementation.
   */
  public abstract void setViewModel(@Nullable ConfirmationOfInsuranceViewModel viewModel);

  @Nullable
  public ConfirmationOfInsuranceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation decides which views are refreshed when the user changes.
   */
  public abstract void setUser(@Nullable UserDetails user);

  @Nullable
  public UserDetails getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentConfirmationOfInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmationOfInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller attaches the
    // view itself.
    return ViewDataBinding.<FragmentConfirmationOfInsuranceBinding>inflateInternal(inflater, R.layout.fragment_confirmation_of_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmationOfInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmationOfInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is unattached.
    return ViewDataBinding.<FragmentConfirmationOfInsuranceBinding>inflateInternal(inflater, R.layout.fragment_confirmation_of_insurance, null, false, component);
  }

  public static FragmentConfirmationOfInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmationOfInsuranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_confirmation_of_insurance.
    return (FragmentConfirmationOfInsuranceBinding)bind(component, view, R.layout.fragment_confirmation_of_insurance);
  }
}
