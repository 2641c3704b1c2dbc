/*
 * Makes PoliciesViewModel buildable through Hilt. It binds the ViewModel into the ViewModel
 * component's map under its class name, and puts the same name into the singleton key set.
 */
package com.quavaren.lmnc.ui.policies;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PoliciesViewModel_HiltModules {
  private PoliciesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The ViewModel is built by PoliciesViewModel_Factory, which needs UserRepository,
     * PolicyRepository and a CoroutineScope.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.quavaren.lmnc.ui.policies.PoliciesViewModel")
    public abstract ViewModel binds(PoliciesViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This value reaches the set through the provide factory, which applies a non-null check
      // first.
      return "com.quavaren.lmnc.ui.policies.PoliciesViewModel";
    }
  }
}
