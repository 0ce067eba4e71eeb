/*
 * Binds the main_fragment layout: bind casts the root to ConstraintLayout and looks up the
 * navigation ComposeView and the pager ViewPager2 among its children, failing if either is
 * missing, while inflate loads the layout and passes it to bind.
 */
package com.zendedex.freader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;


import com.zendedex.freader.R;
import androidx.viewbinding.ViewBindings;

public final class MainFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout constraint;

    public final ComposeView navigation;

    public final ViewPager2 pager;

    public static MainFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent works only with attachToParent false, since addView would otherwise throw
     * NullPointerException.
     */
    public static MainFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.main_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private MainFragmentBinding(ConstraintLayout rootView, ConstraintLayout constraint, ComposeView navigation, ViewPager2 pager) {
        this.rootView = rootView;
        this.constraint = constraint;
        this.navigation = navigation;
        this.pager = pager;
    }

    public static MainFragmentBinding bind(View view) {
        // The root serves as both rootView and constraint; a root that is not a ConstraintLayout
        // throws ClassCastException before any lookup.
        ConstraintLayout constraintLayout = (ConstraintLayout)view;
        // id always holds the id searched last, so the error below names the first required view
        // that was not found.
        int id = R.id.navigation;
        ComposeView composeView = (ComposeView)ViewBindings.findChildViewById(view, id);
        if (composeView != null) {
            id = R.id.pager;
            ViewPager2 viewPager2 = (ViewPager2)ViewBindings.findChildViewById(view, id);
            if (viewPager2 != null)
                return new MainFragmentBinding(constraintLayout, constraintLayout, composeView, viewPager2);
        }
        // Example: navigation is found but pager is missing, so id is still R.id.pager and the
        // message carries pager's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
