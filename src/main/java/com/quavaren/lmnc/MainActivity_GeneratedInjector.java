/*
 * Injection hook for MainActivity; ActivityC implements it, exposing activity-level bindings.
 */
package com.quavaren.lmnc;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
