/*
 * Hooks PolicyContainerViewModel into Hilt's ViewModel lookup. A map binding in the ViewModel
 * component is keyed by the class's full name, and the same name is also added to the
 * singleton-level key set.
 */
package com.quavaren.lmnc.ui.policies.details;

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

public final class PolicyContainerViewModel_HiltModules {
  private PolicyContainerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * PolicyContainerViewModel_Factory builds it with no arguments and reuses one shared factory
     * instance.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.quavaren.lmnc.ui.policies.details.PolicyContainerViewModel")
    public abstract ViewModel binds(PolicyContainerViewModel vm);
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
      // This must match the @StringKey above exactly, or the set and the map would name different
      // ViewModels.
      return "com.quavaren.lmnc.ui.policies.details.PolicyContainerViewModel";
    }
  }
}
