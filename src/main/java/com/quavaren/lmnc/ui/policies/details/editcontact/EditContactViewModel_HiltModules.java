/*
 * Registers EditContactViewModel for Hilt. It binds the ViewModel into the ViewModel component's
 * map under its full class name, and adds that name to the singleton-wide key set.
 */
package com.quavaren.lmnc.ui.policies.details.editcontact;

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

public final class EditContactViewModel_HiltModules {
  private EditContactViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Because this binding lives in the ViewModel component, the PolicyRepository and
     * UserRepository taken by EditContactViewModel_Factory must be reachable there.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.quavaren.lmnc.ui.policies.details.editcontact.EditContactViewModel")
    public abstract ViewModel binds(EditContactViewModel vm);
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
      // Keep this string identical to the @StringKey on binds, since both halves are matched by
      // that name.
      return "com.quavaren.lmnc.ui.policies.details.editcontact.EditContactViewModel";
    }
  }
}
