/*
 * Creates AuthenticationInterceptor from a Context alone; get() fetches the Context and constructs
 * a new interceptor each time, so the WebService builder and AppAuthManager share one interceptor
 * only if its binding is scoped.
 */
package com.quavaren.lmnc.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationInterceptor_Factory implements Factory<AuthenticationInterceptor> {
  private final Provider<Context> contextProvider;

  public AuthenticationInterceptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthenticationInterceptor get() {
    return newInstance(contextProvider.get());
  }

  public static AuthenticationInterceptor_Factory create(Provider<Context> contextProvider) {
    return new AuthenticationInterceptor_Factory(contextProvider);
  }

  public static AuthenticationInterceptor newInstance(Context context) {
    return new AuthenticationInterceptor(context);
  }
}
