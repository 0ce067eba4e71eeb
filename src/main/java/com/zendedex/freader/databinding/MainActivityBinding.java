/*
 * Binds the main_activity layout, whose root is a FrameLayout, to typed fields: inflate loads the
 * layout and hands the view to bind, which wraps it.
 */
package com.zendedex.freader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zendedex.freader.R;

public final class MainActivityBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout mainActivity;

    public static MainActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added afterwards, so bind always gets the layout's
        // own root; attachToParent true with a null parent throws NullPointerException at addView.
        View view = inflater.inflate(R.layout.main_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private MainActivityBinding(FrameLayout rootView, FrameLayout mainActivity) {
        this.rootView = rootView;
        this.mainActivity = mainActivity;
    }

    public static MainActivityBinding bind(View view) {
        if (view != null) {
            // rootView and mainActivity are the same FrameLayout; a root of another type throws
            // ClassCastException here.
            FrameLayout frameLayout = (FrameLayout)view;
            return new MainActivityBinding((FrameLayout)view, frameLayout);
        }
        throw new NullPointerException("rootView");
    }
}
