/*
 * Creates ErrorParser around a Moshi instance; get() fetches Moshi from its provider and calls the
 * constructor through newInstance, keeping no parser between calls.
 */
package com.quavaren.lmnc.network;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorParser_Factory implements Factory<ErrorParser> {
  private final Provider<Moshi> moshiProvider;

  public ErrorParser_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ErrorParser get() {
    return newInstance(moshiProvider.get());
  }

  public static ErrorParser_Factory create(Provider<Moshi> moshiProvider) {
    return new ErrorParser_Factory(moshiProvider);
  }

  /**
   * Static form for callers that already hold a Moshi.
   */
  public static ErrorParser newInstance(Moshi moshi) {
    return new ErrorParser(moshi);
  }
}
