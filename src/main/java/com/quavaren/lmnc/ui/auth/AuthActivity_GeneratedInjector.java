/*
 * Declares one method that receives an AuthActivity so its members can be injected.
 */
package com.quavaren.lmnc.ui.auth;

public interface AuthActivity_GeneratedInjector {
  void injectAuthActivity(AuthActivity authActivity);
}
