/*
 * Declares one method that receives a MenuFragment so its members can be injected.
 */
package com.quavaren.lmnc.ui.menu;

public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}
