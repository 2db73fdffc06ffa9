/*
 * Binds the shared title bar layout: a back image, a title text, and a right-side image and text.
 * It is used alone through inflate, or nested in other bindings, which call bind on an included
 * title view. bind looks up the children in order and throws a NullPointerException naming the
 * first missing id. The title_layout field is the root itself, so it is never looked up and can
 * never be missing.
 */
package cn.taltelor.mch.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.taltelor.mch.customer.R;

/**
 * A view binding for layout resource {@code base_title_layout.xml}.
 *
 * @see BaseTitleLayoutBinding#inflate(LayoutInflater)
 * @see BaseTitleLayoutBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see BaseTitleLayoutBinding#bind(View)
 */
public final class BaseTitleLayoutBinding implements ViewBinding {

    /**
     * The root view of this binding.
     *
     * @see #getRoot()
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The view {@code common_back} of the bound layout.
     */
    @NonNull
    public final ImageView commonBack;

    /**
     * The view {@code common_title} of the bound layout.
     */
    @NonNull
    public final TextView commonTitle;

    /**
     * The view {@code iv_right} of the bound layout.
     */
    @NonNull
    public final ImageView ivRight;

    /**
     * The view {@code title_layout} of the bound layout.
     */
    @NonNull
    public final RelativeLayout titleLayout;

    /**
     * The view {@code tv_right} of the bound layout.
     */
    @NonNull
    public final TextView tvRight;

    /**
     * Private, so each instance comes from bind with all five views present; rootView and
     * titleLayout end up as the same object.
     */
    private BaseTitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView commonBack,
            @NonNull TextView commonTitle, @NonNull ImageView ivRight,
            @NonNull RelativeLayout titleLayout, @NonNull TextView tvRight) {
        this.rootView = rootView;
        this.commonBack = commonBack;
        this.commonTitle = commonTitle;
        this.ivRight = ivRight;
        this.titleLayout = titleLayout;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only gives layout params; attachToParent true with a null parent makes
        // addView throw.
        View root = inflater.inflate(R.layout.base_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseTitleLayoutBinding bind(@NonNull View rootView) {
        // Records the id being searched, so the throw below names the view that failed, for
        // example iv_right when the two before it were found.
        int id;
        missingId: {
            id = R.id.common_back;
            ImageView commonBack = rootView.findViewById(R.id.common_back);
            if (commonBack == null) {
                break missingId;
            }

            id = R.id.common_title;
            TextView commonTitle = rootView.findViewById(R.id.common_title);
            if (commonTitle == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = rootView.findViewById(R.id.iv_right);
            if (ivRight == null) {
                break missingId;
            }

            // title_layout is the root's own id; findViewById would return the root, so the cast
            // stands in for a lookup and needs no null check.
            RelativeLayout titleLayout = (RelativeLayout) rootView;

            id = R.id.tv_right;
            TextView tvRight = rootView.findViewById(R.id.tv_right);
            if (tvRight == null) {
                break missingId;
            }

            // Both the rootView and titleLayout arguments are the same RelativeLayout; a root of
            // another type throws ClassCastException.
            return new BaseTitleLayoutBinding((RelativeLayout) rootView, commonBack, commonTitle,
                    ivRight, titleLayout, tvRight);
        }
        // Reached only by a break, when id still holds the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
