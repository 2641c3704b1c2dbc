/*
 * Abstract binding for the edit-contact screen: it keeps final references to the sixteen views of
 * fragment_edit_contact and three bindable variables, a contact, a user and a view model, whose
 * setters are left to a subclass. The static inflate methods turn the layout id into a concrete
 * binding through ViewDataBinding.inflateInternal, using the default binding component unless one
 * is given. The bind methods wrap a view that was already inflated from that layout.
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
import com.quavaren.lmnc.data.models.ContactInfo;
import com.quavaren.lmnc.data.models.UserDetails;
import com.quavaren.lmnc.ui.policies.details.editcontact.EditContactViewModel;

/**
 * Binding for fragment_edit_contact: the contact fills the text fields, the view model takes the
 * date and submit clicks.
 */
public abstract class FragmentEditContactBinding extends ViewDataBinding {
  /**
   * Every view field is final and is set once by the constructor, so none of these references
   * changes during the binding's life; the subclass passes in views it has already found in the
   * inflated layout.
   */
  @NonNull
  public final TextInputEditText dateField;

  @NonNull
  public final TextInputLayout dateInputLayout;

  @NonNull
  public final TextInputEditText emailField;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ConstraintLayout inputsContainer;

  @NonNull
  public final TextInputEditText mailingAddressInputField;

  @NonNull
  public final TextInputLayout mailingAddressInputLayout;

  @NonNull
  public final TextInputEditText nameField;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextInputEditText phoneField;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final TextInputEditText signatureField;

  @NonNull
  public final TextInputLayout signatureInputLayout;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TextView terms;

  /**
   * The bindable fields are protected so the subclass setters can store into them; the getters
   * below only read them back and return null until a setter has run.
   */
  @Bindable
  protected ContactInfo mContact;

  @Bindable
  protected UserDetails mUser;

  @Bindable
  protected EditContactViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the views must arrive by position,
   * since many share the TextInputEditText or TextInputLayout type and a swap would not fail any
   * type check.
   */
  protected FragmentEditContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText dateField, TextInputLayout dateInputLayout, TextInputEditText emailField,
      TextInputLayout emailInputLayout, TextView headerTitle, ConstraintLayout inputsContainer,
      TextInputEditText mailingAddressInputField, TextInputLayout mailingAddressInputLayout,
      TextInputEditText nameField, TextInputLayout nameInputLayout, TextInputEditText phoneField,
      TextInputLayout phoneInputLayout, TextInputEditText signatureField,
      TextInputLayout signatureInputLayout, MaterialButton submitBtn, TextView terms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateField = dateField;
    this.dateInputLayout = dateInputLayout;
    this.emailField = emailField;
    this.emailInputLayout = emailInputLayout;
    this.headerTitle = headerTitle;
    this.inputsContainer = inputsContainer;
    this.mailingAddressInputField = mailingAddressInputField;
    this.mailingAddressInputLayout = mailingAddressInputLayout;
    this.nameField = nameField;
    this.nameInputLayout = nameInputLayout;
    this.phoneField = phoneField;
    this.phoneInputLayout = phoneInputLayout;
    this.signatureField = signatureField;
    this.signatureInputLayout = signatureInputLayout;
    this.submitBtn = submitBtn;
    this.terms = terms;
  }

  /**
   * Abstract, so the concrete binding for this layout decides which views a new contact affects
   * and when they refresh.
   */
  public abstract void setContact(@Nullable ContactInfo contact);

  @Nullable
  public ContactInfo getContact() {
    return mContact;
  }

  public abstract void setUser(@Nullable UserDetails user);

  @Nullable
  public UserDetails getUser() {
    return mUser;
  }

  public abstract void setViewModel(@Nullable EditContactViewModel viewModel);

  @Nullable
  public EditContactViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; the new view is added to root only when attachToRoot is
   * true, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding built for it, so the
    // type argument holds only because the id is fragment_edit_contact.
    return ViewDataBinding.<FragmentEditContactBinding>inflateInternal(inflater, R.layout.fragment_edit_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters written on the root element in XML are not resolved
    // until the caller attaches the view.
    return ViewDataBinding.<FragmentEditContactBinding>inflateInternal(inflater, R.layout.fragment_edit_contact, null, false, component);
  }

  /**
   * For a view that already exists, such as a fragment's inflated root, instead of inflating a new
   * one.
   */
  public static FragmentEditContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_edit_contact.
    return (FragmentEditContactBinding)bind(component, view, R.layout.fragment_edit_contact);
  }
}
