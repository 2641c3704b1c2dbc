package com.quavaren.lmnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.quavaren.lmnc.R;
import com.quavaren.lmnc.data.models.UserDetails;
import com.quavaren.lmnc.ui.contact.ContactViewModel;

/**
 * Holds the views of fragment_contact plus two variables, user and viewModel, which are meant to
 * be written through the abstract setters so a rebind is requested.
 */
public abstract class FragmentContactBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText messageField;

  @NonNull
  public final TextInputEditText nameField;

  @NonNull
  public final TextInputEditText phoneField;

  @NonNull
  public final MaterialButton saveBtn;

  /**
   * Not editable: a click opens the contacts list, and the picked name is written here.
   */
  @NonNull
  public final TextInputEditText selectInputField;

  @Bindable
  protected UserDetails mUser;

  @Bindable
  protected ContactViewModel mViewModel;

  protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText messageField, TextInputEditText nameField, TextInputEditText phoneField,
      MaterialButton saveBtn, TextInputEditText selectInputField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageField = messageField;
    this.nameField = nameField;
    this.phoneField = phoneField;
    this.saveBtn = saveBtn;
    this.selectInputField = selectInputField;
  }

  /**
   * A null user is accepted; the name and phone fields are then cleared to null text.
   */
  public abstract void setUser(@Nullable UserDetails user);

  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  @Nullable
  public UserDetails getUser() {
    return mUser;
  }

  @Nullable
  public ContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters even when attachToRoot is false.
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's XML layout parameters are not resolved.
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, null, false, component);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_contact.
    return (FragmentContactBinding)bind(component, view, R.layout.fragment_contact);
  }
}
