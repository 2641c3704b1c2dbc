/*
 * Declares the title view and the String item of a policy documents header, with entry points that
 * inflate R.layout.item_policy_documents_header or wrap an existing view. The subclass passes the
 * title view once through the constructor and implements setItem, whose value the getter returns
 * from the protected mItem field. Overloads without a component argument delegate to their
 * deprecated counterparts with the default binding component.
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

import com.quavaren.lmnc.R;

public abstract class ItemPolicyDocumentsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Header text; null until setItem is called.
   */
  @Bindable
  protected String mItem;

  protected ItemPolicyDocumentsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPolicyDocumentsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is not added, and root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPolicyDocumentsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPolicyDocumentsHeaderBinding>inflateInternal(inflater, R.layout.item_policy_documents_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPolicyDocumentsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPolicyDocumentsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPolicyDocumentsHeaderBinding>inflateInternal(inflater, R.layout.item_policy_documents_header, null, false, component);
  }

  @NonNull
  public static ItemPolicyDocumentsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPolicyDocumentsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this header layout.
    return (ItemPolicyDocumentsHeaderBinding)bind(component, view, R.layout.item_policy_documents_header);
  }
}
