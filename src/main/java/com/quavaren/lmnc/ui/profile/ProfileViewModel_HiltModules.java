/*
 * Registers ProfileViewModel with Hilt's view-model lookup in two halves. KeyModule adds the
 * class's fully qualified name to the key set. BindsModule maps the same name to the view model,
 * typed as ViewModel. Both halves must agree on the string, or the lookup fails.
 */
package com.quavaren.lmnc.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds below; renaming or moving the class means
      // changing both strings together.
      return "com.quavaren.lmnc.ui.profile.ProfileViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds only exposes ProfileViewModel as a ViewModel under the string key and adds no building
     * logic of its own.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.quavaren.lmnc.ui.profile.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }
}
