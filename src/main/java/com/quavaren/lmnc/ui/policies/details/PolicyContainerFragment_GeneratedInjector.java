/*
 * Declares the entry point that the fragment component implements, so that a
 * PolicyContainerFragment can have its injected fields filled from that component's bindings.
 */
package com.quavaren.lmnc.ui.policies.details;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PolicyContainerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PolicyContainerFragment_GeneratedInjector {
  void injectPolicyContainerFragment(PolicyContainerFragment policyContainerFragment);
}
