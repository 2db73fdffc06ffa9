/*
 * Binds the message screen layout, whose one required child is the conversation list view. inflate
 * builds the tree and bind looks up conversation_layout, throwing a NullPointerException that
 * names the id if it is absent.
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

import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;

/**
 * A view binding for layout resource {@code activity_message.xml}.
 *
 * @see ActivityMessageBinding#inflate(LayoutInflater)
 * @see ActivityMessageBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ActivityMessageBinding#bind(View)
 */
public final class ActivityMessageBinding implements ViewBinding {

    /**
     * The root view of this binding.
     *
     * @see #getRoot()
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view {@code conversation_layout} of the bound layout.
     */
    @NonNull
    public final ConversationLayout conversationLayout;

    /**
     * Reached only through bind, after the conversation view has been found.
     */
    private ActivityMessageBinding(@NonNull LinearLayout rootView,
            @NonNull ConversationLayout conversationLayout) {
        this.rootView = rootView;
        this.conversationLayout = conversationLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageBinding bind(@NonNull View rootView) {
        // With a single view to find, an inline check replaces the labeled-block pattern used for
        // larger layouts.
        ConversationLayout conversationLayout = rootView.findViewById(R.id.conversation_layout);
        if (conversationLayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.conversation_layout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Assumes the layout root is a LinearLayout; another root type throws ClassCastException.
        return new ActivityMessageBinding((LinearLayout) rootView, conversationLayout);
    }
}
