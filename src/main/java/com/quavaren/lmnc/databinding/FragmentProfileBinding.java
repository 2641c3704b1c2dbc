/*
 * Abstract binding for the profile screen: it holds final references to the fifteen views of
 * fragment_profile and two bindable variables, a user and a view model, whose setters a subclass
 * implements. The inflate methods create the concrete binding from the layout id through
 * ViewDataBinding.inflateInternal, using the default component unless one is passed. The bind
 * methods attach to a view already inflated from that layout.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavaren.lmnc.R;
import com.quavaren.lmnc.data.models.UserDetails;
import com.quavaren.lmnc.ui.profile.ProfileViewModel;

/**
 * Binding for fragment_profile: the user fills the name, phone and email fields; the password
 * fields start empty. Save is routed to the view model.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * The subclass passes views it has already located, so each field is set once in the constructor
   * and never reassigned.
   */
  @NonNull
  public final TextView changePassword;

  @NonNull
  public final TextInputEditText confirmPasswordField;

  @NonNull
  public final TextInputLayout confirmPasswordInputLayout;

  @NonNull
  public final TextInputEditText emailField;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText firstNameField;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final TextInputEditText lastNameField;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final TextInputEditText passwordField;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextView passwordReqs;

  @NonNull
  public final TextInputEditText phoneField;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final MaterialButton saveBtn;

  /**
   * Protected so the subclass setters can store the value; getUser returns null until setUser has
   * run.
   */
  @Bindable
  protected UserDetails mUser;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * The parameters follow the field order, so a caller must match views to them by position rather
   * than by type, since most are TextInputEditText or TextInputLayout and a swap would still
   * compile.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changePassword, TextInputEditText confirmPasswordField,
      TextInputLayout confirmPasswordInputLayout, TextInputEditText emailField,
      TextInputLayout emailInputLayout, TextInputEditText firstNameField,
      TextInputLayout firstNameInputLayout, TextInputEditText lastNameField,
      TextInputLayout lastNameInputLayout, TextInputEditText passwordField,
      TextInputLayout passwordInputLayout, TextView passwordReqs, TextInputEditText phoneField,
      TextInputLayout phoneInputLayout, MaterialButton saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePassword = changePassword;
    this.confirmPasswordField = confirmPasswordField;
    this.confirmPasswordInputLayout = confirmPasswordInputLayout;
    this.emailField = emailField;
    this.emailInputLayout = emailInputLayout;
    this.firstNameField = firstNameField;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastNameField = lastNameField;
    this.lastNameInputLayout = lastNameInputLayout;
    this.passwordField = passwordField;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordReqs = passwordReqs;
    this.phoneField = phoneField;
    this.phoneInputLayout = phoneInputLayout;
    this.saveBtn = saveBtn;
  }

  /**
   * Abstract, so the subclass decides which views a new user refreshes and when.
   */
  public abstract void setUser(@Nullable UserDetails user);

  @Nullable
  public UserDetails getUser() {
    return mUser;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the view is added to root
   * or whether root only supplies layout parameters.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters on the root element in XML are not resolved here.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_profile, such as a fragment's existing root,
   * without inflating again.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_profile.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
