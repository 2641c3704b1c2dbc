/*
 * Registers ConfirmationOfInsuranceViewModel with Hilt's view-model lookup through two Dagger
 * modules. BindsModule adds the instance to the map under its fully qualified class name, and
 * KeyModule adds the same name to the key set.
 */
package com.quavaren.lmnc.ui.confirmationofinsurance;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfirmationOfInsuranceViewModel_HiltModules {
  private ConfirmationOfInsuranceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract parameter only tells Dagger which concrete type to expose as ViewModel, so no
     * body is needed.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.quavaren.lmnc.ui.confirmationofinsurance.ConfirmationOfInsuranceViewModel")
    public abstract ViewModel binds(ConfirmationOfInsuranceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quavaren.lmnc.ui.confirmationofinsurance.ConfirmationOfInsuranceViewModel";
    }
  }
}
