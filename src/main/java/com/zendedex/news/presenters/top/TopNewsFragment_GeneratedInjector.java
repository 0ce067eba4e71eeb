/*
 * Fragment-component entry point that Hilt_TopNewsFragment.inject casts its component to, then
 * calls to fill a TopNewsFragment's fields.
 */
package com.zendedex.news.presenters.top;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface TopNewsFragment_GeneratedInjector {
   void injectTopNewsFragment(TopNewsFragment fragment);
}
