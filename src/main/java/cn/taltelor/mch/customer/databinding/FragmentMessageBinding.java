/*
 * Binds the message fragment layout: a conversation list, an empty-state panel and its image.
 * inflate builds the tree and bind finds the three views in a fixed order. The first one missing
 * stops the search, and a NullPointerException names it.
 */
package cn.taltelor.mch.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.taltelor.mch.customer.R;

import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;

/**
 * A view binding for layout resource {@code fragment_message.xml}.
 *
 * @see FragmentMessageBinding#inflate(LayoutInflater)
 * @see FragmentMessageBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see FragmentMessageBinding#bind(View)
 */
public final class FragmentMessageBinding implements ViewBinding {

    /**
     * The root view of this binding.
     *
     * @see #getRoot()
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The view {@code conversation_layout} of the bound layout.
     */
    @NonNull
    public final ConversationLayout conversationLayout;

    /**
     * The view {@code ll_empty} of the bound layout.
     */
    @NonNull
    public final LinearLayout llEmpty;

    /**
     * The view {@code loading_emptyimg} of the bound layout.
     */
    @NonNull
    public final ImageView loadingEmptyimg;

    /**
     * Private; bind is the only caller and has checked all three views first.
     */
    private FragmentMessageBinding(@NonNull FrameLayout rootView,
            @NonNull ConversationLayout conversationLayout, @NonNull LinearLayout llEmpty,
            @NonNull ImageView loadingEmptyimg) {
        this.rootView = rootView;
        this.conversationLayout = conversationLayout;
        this.llEmpty = llEmpty;
        this.loadingEmptyimg = loadingEmptyimg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; attachToParent true requires a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.fragment_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessageBinding bind(@NonNull View rootView) {
        // Set before each lookup so a failed lookup leaves the matching id for the error message.
        int id;
        missingId: {
            // The lookup order sets which id is reported when several are missing:
            // conversation_layout, then ll_empty, then loading_emptyimg.
            id = R.id.conversation_layout;
            ConversationLayout conversationLayout = rootView.findViewById(R.id.conversation_layout);
            if (conversationLayout == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout llEmpty = rootView.findViewById(R.id.ll_empty);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.loading_emptyimg;
            ImageView loadingEmptyimg = rootView.findViewById(R.id.loading_emptyimg);
            if (loadingEmptyimg == null) {
                break missingId;
            }

            // Assumes the layout root is a FrameLayout; a different root type throws
            // ClassCastException.
            return new FragmentMessageBinding((FrameLayout) rootView, conversationLayout, llEmpty,
                    loadingEmptyimg);
        }
        // Builds a message such as "Missing required view with ID:
        // cn.taltelor.mch.customer:id/ll_empty".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
