/*
 * Abstract binding for the fragment_menu layout. It holds final references to the menu's views and
 * the two bindable variables, a MenuViewModel and UserDetails, whose setters a subclass
 * implements. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * the fragment_menu layout id. The overloads without a binding component pass DataBindingUtil's
 * default component.
 */
package com.quavaren.lmnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.lmnc.R;
import com.quavaren.lmnc.data.models.UserDetails;
import com.quavaren.lmnc.ui.menu.MenuViewModel;

public abstract class FragmentMenuBinding extends ViewDataBinding {
    @NonNull
    public final TextView autopay;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final TextView confirmation;
    @NonNull
    public final TextView contact;
    @NonNull
    public final TextView copyright;
    @NonNull
    public final View div;
    @NonNull
    public final TextView logout;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView paperless;
    @NonNull
    public final TextView payByText;
    @NonNull
    public final TextView payment;
    @NonNull
    public final TextView policies;
    @NonNull
    public final TextView profile;
    @NonNull
    public final TextView resources;
    @NonNull
    public final ScrollView sv;
    @Bindable
    protected MenuViewModel mViewModel;
    @Bindable
    protected UserDetails mUser;

    /**
     * The views arrive already located by the subclass; _localFieldCount tells the base class how
     * many observable fields the subclass tracks.
     */
    protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView autopay, ImageView closeBtn, TextView confirmation, TextView contact,
        TextView copyright, View div, TextView logout, TextView name, TextView paperless,
        TextView payByText, TextView payment, TextView policies, TextView profile,
        TextView resources, ScrollView sv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autopay = autopay;
        this.closeBtn = closeBtn;
        this.confirmation = confirmation;
        this.contact = contact;
        this.copyright = copyright;
        this.div = div;
        this.logout = logout;
        this.name = name;
        this.paperless = paperless;
        this.payByText = payByText;
        this.payment = payment;
        this.policies = policies;
        this.profile = profile;
        this.resources = resources;
        this.sv = sv;
    }

    public abstract void setViewModel(@Nullable MenuViewModel viewModel);

    @Nullable
    public MenuViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setUser(@Nullable UserDetails user);

    @Nullable
    public UserDetails getUser() {
        return mUser;
    }

    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was installed through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated views are added to root; with false root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so the result is detached and the root's layout attributes are not
        // resolved against a parent.
        return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of an inflated fragment_menu layout.
        return (FragmentMenuBinding)bind(bindingComponent, view, R.layout.fragment_menu);
    }
}
