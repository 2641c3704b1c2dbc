package com.quavaren.lmnc.ui.policies.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PolicyContainerViewModel_Factory implements Factory<PolicyContainerViewModel> {
  @Override
  public PolicyContainerViewModel get() {
    return newInstance();
  }

  public static PolicyContainerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PolicyContainerViewModel newInstance() {
    return new PolicyContainerViewModel();
  }

  private static final class InstanceHolder {
    private static final PolicyContainerViewModel_Factory INSTANCE = new PolicyContainerViewModel_Factory();
  }
}
