package com.quavaren.lmnc;

/**
 * Injects dependencies into the application instance.
 */
public interface LmncApplication_GeneratedInjector {
  /**
   * Receives the instance to fill; the interface itself defines no behaviour.
   */
  void injectLmncApplication(LmncApplication lmncApplication);
}
