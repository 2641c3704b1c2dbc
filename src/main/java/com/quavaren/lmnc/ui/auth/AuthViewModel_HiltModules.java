/*
 * Registers AuthViewModel with Hilt's view-model lookup through two Dagger modules. BindsModule
 * adds the instance to the view-model map under a string key. KeyModule adds that same string to
 * the key set. Both literals are the fully qualified class name and currently match.
 */
package com.quavaren.lmnc.ui.auth;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.quavaren.lmnc.ui.auth.AuthViewModel")
    public abstract ViewModel binds(AuthViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quavaren.lmnc.ui.auth.AuthViewModel";
    }
  }
}
