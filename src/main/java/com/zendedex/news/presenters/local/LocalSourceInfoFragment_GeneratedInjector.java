/*
 * Declares the call that Hilt_LocalSourceInfoFragment.inject uses to hand its fragment to the
 * component.
 */
package com.zendedex.news.presenters.local;

public interface LocalSourceInfoFragment_GeneratedInjector {
  void injectLocalSourceInfoFragment(LocalSourceInfoFragment localSourceInfoFragment);
}
