/*
 * Wraps the webview_fragment layout, whose root must be a CoordinatorLayout containing an
 * AppBarLayout and three ComposeViews with IDs app_bar_layout_main, bottom_bar, header and
 * webview. Both inflate overloads end in bind, which resolves every child before building the
 * object, so each public field is non-null once a binding exists. The webview field is typed as
 * ComposeView, not as an Android WebView.
 */
package com.zendedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;


import com.google.android.material.appbar.AppBarLayout;
import com.zendedex.common.R;
import androidx.viewbinding.ViewBindings;

public final class WebviewFragmentBinding implements ViewBinding {
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

  public final AppBarLayout appBarLayoutMain;

  public final androidx.compose.ui.platform.ComposeView bottomBar;

  public final androidx.compose.ui.platform.ComposeView header;

  public final androidx.compose.ui.platform.ComposeView webview;

  private WebviewFragmentBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
      AppBarLayout appBarLayoutMain,
      androidx.compose.ui.platform.ComposeView bottomBar,
      androidx.compose.ui.platform.ComposeView header,
      androidx.compose.ui.platform.ComposeView webview) {
    this.rootView = rootView;
    this.appBarLayoutMain = appBarLayoutMain;
    this.bottomBar = bottomBar;
    this.header = header;
    this.webview = webview;
  }

  @Override
  public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller places the returned root.
   */
  public static WebviewFragmentBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebviewFragmentBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout parameters; the addView below
    // does the attaching, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.webview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WebviewFragmentBinding bind(View rootView) {
    // id is updated before each lookup, so after a break it names the first view not found,
    // checked in the order app_bar_layout_main, bottom_bar, header, webview.
    int id;
    missingId: {
      id = R.id.app_bar_layout_main;
      AppBarLayout appBarLayoutMain = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutMain == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      androidx.compose.ui.platform.ComposeView bottomBar = (androidx.compose.ui.platform.ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.header;
      androidx.compose.ui.platform.ComposeView header = (androidx.compose.ui.platform.ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.webview;
      androidx.compose.ui.platform.ComposeView webview = (androidx.compose.ui.platform.ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new WebviewFragmentBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView, appBarLayoutMain, bottomBar, header, webview);
    }
    // Turns the numeric ID into its resource name, so the message names the missing view rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
