/*
 * Builds AuthViewModel instances for Dagger. Each get call reads an AppAuthManager from the stored
 * Provider and passes it to newInstance, which calls the view model's constructor, so every call
 * returns a new view model. The static create and the public constructor both just wrap the
 * provider.
 */
package com.quavaren.lmnc.ui.auth;

import com.quavaren.lmnc.manager.AppAuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<AppAuthManager> appAuthManagerProvider;

  public AuthViewModel_Factory(Provider<AppAuthManager> appAuthManagerProvider) {
    this.appAuthManagerProvider = appAuthManagerProvider;
  }

  @Override
  public AuthViewModel get() {
    return newInstance(appAuthManagerProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<AppAuthManager> appAuthManagerProvider) {
    return new AuthViewModel_Factory(appAuthManagerProvider);
  }

  public static AuthViewModel newInstance(AppAuthManager appAuthManager) {
    return new AuthViewModel(appAuthManager);
  }
}
