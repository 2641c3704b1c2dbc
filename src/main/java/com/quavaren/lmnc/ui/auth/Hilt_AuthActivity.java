/*
 * Base class for AuthActivity that injects it through Hilt once the activity's context becomes
 * available, and supplies its default view model factory. The component manager is built lazily,
 * once, and reached through generatedComponent. inject uses that manager to fill the subclass's
 * fields a single time.
 */
package com.quavaren.lmnc.ui.auth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;

import com.quavaren.lmnc.widget.lifecycle.OwnerExtrasViewModelFactory;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 */
public abstract class Hilt_AuthActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_AuthActivity() {
    super();
    // Registered in the constructor, so the listener is already in place when the context becomes
    // available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
        // Saved-state handles are enabled in the same callback, right after injection.
        SavedStateHandleSupport.enableSavedStateHandles(Hilt_AuthActivity.this);
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check inside the lock keeps two threads from each building a manager.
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
    // The flag keeps a repeated context callback from injecting the fields twice.
    if (!injected) {
      injected = true;
      ((AuthActivity_GeneratedInjector) this.generatedComponent()).injectAuthActivity(UnsafeCasts.<AuthActivity>unsafeCast(this));
    }
  }

  /**
   * Hilt's factory builds each view model's SavedStateHandle from creation extras, which activity
   * 1.3.1 does not hand over: the wrapper supplies this activity's.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // A new wrapper is built on each call, and null extras are passed when the activity has no
    // intent.
    return new OwnerExtrasViewModelFactory<>(this, getIntent() != null ? getIntent().getExtras() : null,
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory()));
  }
}
