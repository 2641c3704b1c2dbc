/*
 * Supplies the ConfirmationOfInsuranceViewModel key string to Dagger as a Factory<String>. create
 * returns one shared instance from a holder class, which the JVM initializes on first access. Both
 * get and the static provide delegate to KeyModule.provide and pass its result through a non-null
 * check that throws if the result is null.
 */
package com.quavaren.lmnc.ui.confirmationofinsurance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConfirmationOfInsuranceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmationOfInsuranceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConfirmationOfInsuranceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConfirmationOfInsuranceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmationOfInsuranceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
