/*
 * Registers PaymentViewModel with Hilt's ViewModel lookup in two halves. One is a map entry keyed
 * by its class name inside the ViewModel component. The other adds that same name to a
 * singleton-wide key set.
 */
package com.quavaren.lmnc.ui.payment;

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

public final class PaymentViewModel_HiltModules {
  private PaymentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string that KeyModule.provide returns, character for character,
     * because both halves are matched by that name.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.quavaren.lmnc.ui.payment.PaymentViewModel")
    public abstract ViewModel binds(PaymentViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * It sits in the singleton component so the key set exists before any ViewModel component
     * does.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quavaren.lmnc.ui.payment.PaymentViewModel";
    }
  }
}
