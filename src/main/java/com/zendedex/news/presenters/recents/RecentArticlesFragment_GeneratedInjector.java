/*
 * The component is cast to this interface so that it can inject a RecentArticlesFragment's
 * members.
 */
package com.zendedex.news.presenters.recents;

public interface RecentArticlesFragment_GeneratedInjector {
  void injectRecentArticlesFragment(RecentArticlesFragment recentArticlesFragment);
}
