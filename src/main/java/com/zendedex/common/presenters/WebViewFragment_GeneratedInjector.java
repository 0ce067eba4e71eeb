package com.zendedex.common.presenters;

// Lets the generated component inject a WebViewFragment
public interface WebViewFragment_GeneratedInjector {
  /**
   * The fragment arrives already constructed, and its members are filled in place; no new fragment
   * is returned.
   */
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
