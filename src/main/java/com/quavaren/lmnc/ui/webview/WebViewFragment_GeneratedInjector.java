/*
 * Declares the single hook that injects dependencies into a WebViewFragment.
 */
package com.quavaren.lmnc.ui.webview;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
