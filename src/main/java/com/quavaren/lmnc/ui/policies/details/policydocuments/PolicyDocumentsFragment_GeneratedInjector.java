/*
 * Declares the one method an injector exposes to fill the injected members of a
 * PolicyDocumentsFragment.
 */
package com.quavaren.lmnc.ui.policies.details.policydocuments;

public interface PolicyDocumentsFragment_GeneratedInjector {
  void injectPolicyDocumentsFragment(PolicyDocumentsFragment policyDocumentsFragment);
}
