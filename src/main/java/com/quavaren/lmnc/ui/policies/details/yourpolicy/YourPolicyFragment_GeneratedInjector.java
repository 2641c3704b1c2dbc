/*
 * Declares the one method an injector exposes to fill the injected members of a
 * YourPolicyFragment.
 */
package com.quavaren.lmnc.ui.policies.details.yourpolicy;

public interface YourPolicyFragment_GeneratedInjector {
  void injectYourPolicyFragment(YourPolicyFragment yourPolicyFragment);
}
