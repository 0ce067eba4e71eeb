/*
 * A contract with one method, which injects into a given FollowingFragment.
 */
package com.zendedex.news.presenters.following;

public interface FollowingFragment_GeneratedInjector {
  void injectFollowingFragment(FollowingFragment followingFragment);
}
