/*
 * Binds the splash layout, which exposes only its root view. inflate builds the tree and bind
 * wraps the root, so no child ids are checked.
 */
package cn.taltelor.mch.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.taltelor.mch.customer.R;

/**
 * A view binding for layout resource {@code splash.xml}.
 *
 * @see SplashBinding#inflate(LayoutInflater)
 * @see SplashBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see SplashBinding#bind(View)
 */
public final class SplashBinding implements ViewBinding {

    /**
     * The root view of this binding.
     *
     * @see #getRoot()
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind.
     */
    private SplashBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashBinding bind(@NonNull View rootView) {
        // With no child views to look up, a null root is the one failure bind checks, and it
        // throws with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Assumes the layout root is a LinearLayout; another root type throws ClassCastException.
        return new SplashBinding((LinearLayout) rootView);
    }
}
