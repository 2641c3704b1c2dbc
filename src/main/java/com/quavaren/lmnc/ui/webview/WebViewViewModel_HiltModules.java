/*
 * Registers WebViewViewModel with Hilt's view model lookup through two Dagger modules: BindsModule
 * puts the class into a map of ViewModels keyed by its fully qualified name, and KeyModule adds
 * that same name to the key set.
 */
package com.quavaren.lmnc.ui.webview;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WebViewViewModel_HiltModules {
  private WebViewViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string KeyModule returns, so moving or renaming the class means
     * changing both.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.quavaren.lmnc.ui.webview.WebViewViewModel")
    public abstract ViewModel binds(WebViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quavaren.lmnc.ui.webview.WebViewViewModel";
    }
  }
}
