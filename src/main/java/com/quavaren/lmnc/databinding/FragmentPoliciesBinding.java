/*
 * Abstract binding for the fragment_policies layout that exposes one RecyclerView and declares no
 * bindable variables. Its inflate and bind factories pass the fragment_policies layout id to
 * ViewDataBinding.inflateInternal or bind, and the overloads without a binding component use
 * DataBindingUtil's default one.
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

public abstract class FragmentPoliciesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;

    /**
     * The RecyclerView is passed in after the subclass has mapped the inflated views; this class
     * keeps the reference for callers.
     */
    protected FragmentPoliciesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    @NonNull
    public static FragmentPoliciesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPoliciesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated views to root; false only lets root supply layout
        // parameters.
        return ViewDataBinding.<FragmentPoliciesBinding>inflateInternal(inflater, R.layout.fragment_policies, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPoliciesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With no parent the result stays detached and its root layout attributes are not resolved
        // against a parent.
        return ViewDataBinding.<FragmentPoliciesBinding>inflateInternal(inflater, R.layout.fragment_policies, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentPoliciesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPoliciesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of a fragment_policies layout.
        return (FragmentPoliciesBinding)bind(bindingComponent, view, R.layout.fragment_policies);
    }
}
