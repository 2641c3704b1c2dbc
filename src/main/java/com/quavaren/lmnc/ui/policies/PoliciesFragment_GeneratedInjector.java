package com.quavaren.lmnc.ui.policies;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the singleton component, so the fragment's dependencies resolve from
 * application-wide bindings.
 */
@OriginatingElement(
    topLevelClass = PoliciesFragment.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface PoliciesFragment_GeneratedInjector {
  void injectPoliciesFragment(PoliciesFragment policiesFragment);
}
