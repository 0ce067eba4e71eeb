/*
 * Declares the one call that injects dependencies into a NotificationSourcesFragment.
 */
package com.zendedex.news.presenters.source;

public interface NotificationSourcesFragment_GeneratedInjector {
  void injectNotificationSourcesFragment(NotificationSourcesFragment notificationSourcesFragment);
}
