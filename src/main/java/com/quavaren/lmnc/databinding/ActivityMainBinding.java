/*
 * Declares the typed view of the activity_main layout: final fields hold the laid-out views and
 * the two included-layout bindings, and three protected bindable variables hold a MainViewModel
 * and two LiveData<Boolean> values for overlay and loading. A subclass constructor receives every
 * view, already found and cast, and stores them; the setters are abstract, so what a variable
 * change does is left to ActivityMainBindingImpl, which toggles containerLoading and
 * containerOverlay from the two LiveData values. The getters return the stored references as they
 * are, null until set. Static inflate and bind follow the same layering as the other bindings: the
 * default-component overloads call the component overloads, which pass R.layout.activity_main to
 * ViewDataBinding.
 */
package com.quavaren.lmnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.quavaren.lmnc.MainViewModel;
import com.quavaren.lmnc.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDiv;

  /**
   * Nested binding for the included item_bottom_nav layout rather than a plain view, so its own
   * variables and rebinds are reached through it.
   */
  @NonNull
  public final ItemBottomNavBinding bottomNavView;

  /**
   * Root of the layout, held in binding slot 0.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Visibility follows the loading LiveData in the implementation: VISIBLE when true, GONE
   * otherwise.
   */
  @NonNull
  public final FrameLayout containerLoading;

  /**
   * Visibility follows the overlay LiveData in the same way as containerLoading.
   */
  @NonNull
  public final FrameLayout containerOverlay;

  /**
   * Nested binding for the included item_main_header layout.
   */
  @NonNull
  public final ItemMainHeaderBinding header;

  @NonNull
  public final FrameLayout menuContainer;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Read through getValue during each rebind; a null LiveData or a null value counts as false.
   */
  @Bindable
  protected LiveData<Boolean> mOverlay;

  @Bindable
  protected LiveData<Boolean> mLoading;

  /**
   * The view arguments come in this order from the subclass, which pulls them out of its bindings
   * array by slot; _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDiv, ItemBottomNavBinding bottomNavView, ConstraintLayout container,
      FrameLayout containerLoading, FrameLayout containerOverlay, ItemMainHeaderBinding header,
      FrameLayout menuContainer, FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDiv = bottomDiv;
    this.bottomNavView = bottomNavView;
    this.container = container;
    this.containerLoading = containerLoading;
    this.containerOverlay = containerOverlay;
    this.header = header;
    this.menuContainer = menuContainer;
    this.navHostFragment = navHostFragment;
  }

  /**
   * The implementation decides whether setting this triggers a rebind.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Setting this should also register the LiveData so that later emissions re-run the bindings.
   */
  public abstract void setOverlay(@Nullable LiveData<Boolean> overlay);

  @Nullable
  public LiveData<Boolean> getOverlay() {
    return mOverlay;
  }

  public abstract void setLoading(@Nullable LiveData<Boolean> loading);

  @Nullable
  public LiveData<Boolean> getLoading() {
    return mLoading;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated hierarchy includes the two nested layouts, whose bindings come back already
    // built in header and bottomNavView.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
