/*
 * Declares the one method an injector exposes to fill the injected members of a
 * RequestPolicyChangeFragment.
 */
package com.quavaren.lmnc.ui.policies.details.requestpolicychange;

public interface RequestPolicyChangeFragment_GeneratedInjector {
  void injectRequestPolicyChangeFragment(RequestPolicyChangeFragment requestPolicyChangeFragment);
}
