/*
 * Base class for MenuFragment that injects it through Hilt at attach time and substitutes a
 * Hilt-aware context, layout inflater and view model factory. onAttach creates the context wrapper
 * a single time, injects the fields a single time and turns on saved-state handles. Later calls to
 * getContext and onGetLayoutInflater use that wrapper. The component manager is made lazily and
 * backs both generatedComponent and inject.
 */
package com.quavaren.lmnc.ui.menu;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;

import com.quavaren.lmnc.widget.lifecycle.OwnerExtrasViewModelFactory;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 */
public abstract class Hilt_MenuFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MenuFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Order matters: super.onAttach must come first so super.getContext() is available to build
    // the wrapper from.
    initializeComponentContext();
    inject();
    SavedStateHandleSupport.enableSavedStateHandles(this);
  }

  private void initializeComponentContext() {
    // Only the first attach builds the wrapper and reads the flag; later attaches reuse both.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment returns null here. Only when the flag is set does it fall through to the
    // previously built wrapper, which is null if the fragment never attached.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context with this fragment lets inflated views reach the fragment's
    // wrapped context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field is read without locking on the fast path; the second check under the lock
    // keeps creation to a single manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The injected flag keeps repeated attaches from injecting again.
    if (!injected) {
      injected = true;
      ((MenuFragment_GeneratedInjector) this.generatedComponent()).injectMenuFragment(UnsafeCasts.<MenuFragment>unsafeCast(this));
    }
  }

  /**
   * Hilt's factory builds each view model's SavedStateHandle from creation extras, which fragment
   * 1.3.6 does not hand over: the wrapper supplies this fragment's.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The arguments bundle, null if none was set, goes into a wrapper that is rebuilt on each
    // call.
    return new OwnerExtrasViewModelFactory<>(this, getArguments(),
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()));
  }
}
