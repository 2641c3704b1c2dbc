/*
 * Registers NavigationViewModel with Hilt's view model lookup: BindsModule places the view model
 * in the ViewModel map under its fully qualified class name, and KeyModule contributes that name
 * to the key set.
 */
package com.quavaren.lmnc.widget.navigation;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NavigationViewModel_HiltModules {
  private NavigationViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key here and the value KeyModule returns must stay identical, or the view model
     * is registered under one name but listed under another.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.quavaren.lmnc.widget.navigation.NavigationViewModel")
    public abstract ViewModel binds(NavigationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey on binds, character for character.
      return "com.quavaren.lmnc.widget.navigation.NavigationViewModel";
    }
  }
}
