package com.quavaren.lmnc.ui.policies;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements it to fill the fragment's injected
 * fields.
 */
@OriginatingElement(
    topLevelClass = PoliciesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PoliciesFragment_GeneratedInjector {
  void injectPoliciesFragment(PoliciesFragment policiesFragment);
}
