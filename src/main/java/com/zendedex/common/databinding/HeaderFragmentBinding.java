/*
 * Wraps the header_fragment layout, whose root must be a CoordinatorLayout holding an AppBarLayout
 * and three ComposeViews under the IDs app_bar_layout, body, fab and header. Callers either
 * inflate the layout, which always ends in bind, or hand an existing view straight to bind; bind
 * resolves every child before building the object, so a constructed binding never holds a null
 * field.
 */
package com.zendedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;


import com.google.android.material.appbar.AppBarLayout;
import com.zendedex.common.R;
import androidx.viewbinding.ViewBindings;

public final class HeaderFragmentBinding implements ViewBinding {
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

  public final androidx.compose.ui.platform.ComposeView body;

  public final androidx.compose.ui.platform.ComposeView fab;

  public final androidx.compose.ui.platform.ComposeView header;

  public final AppBarLayout appBarLayout;

  /**
   * Takes appBarLayout second, ahead of body, although the fields declare it last.
   */
  private HeaderFragmentBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
      AppBarLayout appBarLayout,
      androidx.compose.ui.platform.ComposeView body,
      androidx.compose.ui.platform.ComposeView fab,
      androidx.compose.ui.platform.ComposeView header) {
    this.rootView = rootView;
    this.body = body;
    this.fab = fab;
    this.header = header;
    this.appBarLayout = appBarLayout;
  }

  @Override
  public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
    return rootView;
  }

  public static HeaderFragmentBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; when attachToParent is true the root is added
   * afterwards, so parent must then be non-null.
   */
  public static HeaderFragmentBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeaderFragmentBinding bind(View rootView) {
    // id always holds the ID being looked up, so a break leaves it naming the first missing view;
    // checks run app_bar_layout, body, fab, header, and only that first gap is reported.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.body;
      androidx.compose.ui.platform.ComposeView body = (androidx.compose.ui.platform.ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.fab;
      androidx.compose.ui.platform.ComposeView fab = (androidx.compose.ui.platform.ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.header;
      androidx.compose.ui.platform.ComposeView header = (androidx.compose.ui.platform.ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new HeaderFragmentBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView, appBarLayout, body, fab, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
