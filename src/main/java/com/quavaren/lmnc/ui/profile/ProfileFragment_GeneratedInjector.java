/*
 * Declares the one method an injector exposes to fill the injected members of a ProfileFragment.
 */
package com.quavaren.lmnc.ui.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
