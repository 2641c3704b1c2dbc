/*
 * Sets the appAuthManager field on an AuthActivity that already exists, for Dagger. The Provider
 * is stored at construction. Each injectMembers call reads a value from it and passes that value
 * to the static injectAppAuthManager, which callers can also use directly when they already have a
 * manager.
 */
package com.quavaren.lmnc.ui.auth;

import com.quavaren.lmnc.manager.AppAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  private final Provider<AppAuthManager> appAuthManagerProvider;

  public AuthActivity_MembersInjector(Provider<AppAuthManager> appAuthManagerProvider) {
    this.appAuthManagerProvider = appAuthManagerProvider;
  }

  public static MembersInjector<AuthActivity> create(
      Provider<AppAuthManager> appAuthManagerProvider) {
    return new AuthActivity_MembersInjector(appAuthManagerProvider);
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    // This calls get() again on every injection, so whether activities share one manager depends
    // on how the provider is scoped.
    injectAppAuthManager(instance, appAuthManagerProvider.get());
  }

  public static void injectAppAuthManager(AuthActivity instance,
      AppAuthManager appAuthManager) {
    instance.appAuthManager = appAuthManager;
  }
}
