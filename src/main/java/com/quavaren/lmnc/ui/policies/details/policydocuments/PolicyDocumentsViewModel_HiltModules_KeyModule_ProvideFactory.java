/*
 * Exposes the PolicyDocumentsViewModel key string as a Dagger Factory of String. Both get and the
 * static provide return KeyModule.provide's value after Dagger's non-null check. create always
 * hands back one shared instance.
 */
package com.quavaren.lmnc.ui.policies.details.policydocuments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PolicyDocumentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PolicyDocumentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so callers of get or provide
    // receive only a non-null key.
    return Preconditions.checkNotNullFromProvides(PolicyDocumentsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder's field is set up on first use of create, through JVM class initialization, so the
   * instance is built once.
   */
  private static final class InstanceHolder {
    private static final PolicyDocumentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PolicyDocumentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
