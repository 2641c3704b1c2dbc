/*
 * Declares one method that receives a ContactFragment so its members can be injected.
 */
package com.quavaren.lmnc.ui.contact;

public interface ContactFragment_GeneratedInjector {
  void injectContactFragment(ContactFragment contactFragment);
}
