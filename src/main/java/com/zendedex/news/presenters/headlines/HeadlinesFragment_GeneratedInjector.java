/*
 * A one-method contract. Hilt_HeadlinesFragment casts its component to it to inject itself.
 */
package com.zendedex.news.presenters.headlines;

public interface HeadlinesFragment_GeneratedInjector {
  void injectHeadlinesFragment(HeadlinesFragment headlinesFragment);
}
