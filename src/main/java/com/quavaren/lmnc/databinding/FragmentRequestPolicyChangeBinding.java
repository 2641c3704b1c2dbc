/*
 * Declares the typed view handle for the policy-change request form. It holds the name, email,
 * phone and message inputs with their layouts, a header, an inputs container, a save button, and
 * two bound variables: a user and a view model. The static inflate and bind methods hand the
 * fragment_request_policy_change layout to the data binding library, which builds the concrete
 * subclass. The two setters are left to that subclass, and the getters here return the stored
 * fields. A caller inflates or binds first, then sets the user and view model.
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
import com.quavaren.lmnc.ui.policies.details.requestpolicychange.RequestPolicyChangeViewModel;

public abstract class FragmentRequestPolicyChangeBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText emailField;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ConstraintLayout inputsContainer;

  @NonNull
  public final TextInputEditText messageField;

  @NonNull
  public final TextInputLayout messageInputLayout;

  @NonNull
  public final TextInputEditText nameField;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextInputEditText phoneField;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final MaterialButton saveBtn;

  /**
   * Holds the user whose details fill the form. Only the subclass setter writes it, so getUser
   * returns whatever was last passed there, possibly null.
   */
  @Bindable
  protected UserDetails mUser;

  /**
   * Written only by the subclass setter; may stay null if the caller never sets a view model.
   */
  @Bindable
  protected RequestPolicyChangeViewModel mViewModel;

  /**
   * Each view reference arrives already located in the inflated hierarchy, so the fields are final
   * and never looked up again; _localFieldCount tells the base class how many observed fields it
   * must track.
   */
  protected FragmentRequestPolicyChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText emailField, TextInputLayout emailInputLayout,
      TextView headerTitle, ConstraintLayout inputsContainer, TextInputEditText messageField,
      TextInputLayout messageInputLayout, TextInputEditText nameField,
      TextInputLayout nameInputLayout, TextInputEditText phoneField,
      TextInputLayout phoneInputLayout, MaterialButton saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailField = emailField;
    this.emailInputLayout = emailInputLayout;
    this.headerTitle = headerTitle;
    this.inputsContainer = inputsContainer;
    this.messageField = messageField;
    this.messageInputLayout = messageInputLayout;
    this.nameField = nameField;
    this.nameInputLayout = nameInputLayout;
    this.phoneField = phoneField;
    this.phoneInputLayout = phoneInputLayout;
    this.saveBtn = saveBtn;
  }

  public abstract void setUser(@Nullable UserDetails user);

  public abstract void setViewModel(@Nullable RequestPolicyChangeViewModel viewModel);

  @Nullable
  public RequestPolicyChangeViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public UserDetails getUser() {
    return mUser;
  }

  /**
   * Uses the process-wide default binding component. With attachToRoot false the parent only
   * supplies layout parameters, and the caller must add the view itself.
   */
  @NonNull
  public static FragmentRequestPolicyChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRequestPolicyChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestPolicyChangeBinding>inflateInternal(inflater, R.layout.fragment_request_policy_change, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root element's layout parameters have no
   * parent to resolve against.
   */
  @NonNull
  public static FragmentRequestPolicyChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRequestPolicyChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentRequestPolicyChangeBinding>inflateInternal(inflater, R.layout.fragment_request_policy_change, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout; the cast in the overload below
   * assumes the view came from fragment_request_policy_change.
   */
  @NonNull
  public static FragmentRequestPolicyChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRequestPolicyChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRequestPolicyChangeBinding)bind(component, view, R.layout.fragment_request_policy_change);
  }
}
