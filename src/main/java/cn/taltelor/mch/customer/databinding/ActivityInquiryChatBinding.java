/*
 * Gives typed access to the inquiry chat screen's views. inflate builds the view tree from the
 * layout, and bind finds each required child by id and keeps them in one immutable object. The
 * title bar is a nested layout, so bind passes the found layout_title view to
 * BaseTitleLayoutBinding.bind, which looks up its own children. A missing view makes bind throw a
 * NullPointerException naming the resource, so removing or renaming an id in the layout fails when
 * the binding is made.
 */
package cn.taltelor.mch.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.taltelor.mch.customer.R;

import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;

/**
 * A view binding for layout resource {@code activity_inquiry_chat.xml}.
 *
 * @see ActivityInquiryChatBinding#inflate(LayoutInflater)
 * @see ActivityInquiryChatBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ActivityInquiryChatBinding#bind(View)
 */
public final class ActivityInquiryChatBinding implements ViewBinding {

    /**
     * The root view of this binding.
     *
     * @see #getRoot()
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view {@code chat_layout} of the bound layout.
     */
    @NonNull
    public final ChatView chatLayout;

    /**
     * The view {@code layout_title} of the bound layout.
     */
    @NonNull
    public final BaseTitleLayoutBinding layoutTitle;

    /**
     * The view {@code ll_state} of the bound layout.
     */
    @NonNull
    public final LinearLayout llState;

    /**
     * The view {@code tv_statu} of the bound layout.
     */
    @NonNull
    public final TextView tvStatu;

    /**
     * The view {@code tv_time} of the bound layout.
     */
    @NonNull
    public final TextView tvTime;

    /**
     * The view {@code tv_time_suffix} of the bound layout.
     */
    @NonNull
    public final TextView tvTimeSuffix;

    /**
     * Private, so instances come only from bind, which has already checked every view for null.
     */
    private ActivityInquiryChatBinding(@NonNull LinearLayout rootView, @NonNull ChatView chatLayout,
            @NonNull BaseTitleLayoutBinding layoutTitle, @NonNull LinearLayout llState,
            @NonNull TextView tvStatu, @NonNull TextView tvTime, @NonNull TextView tvTimeSuffix) {
        this.rootView = rootView;
        this.chatLayout = chatLayout;
        this.layoutTitle = layoutTitle;
        this.llState = llState;
        this.tvStatu = tvStatu;
        this.tvTime = tvTime;
        this.tvTimeSuffix = tvTimeSuffix;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInquiryChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInquiryChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets its layout params; attaching is done by hand
        // below. attachToParent true needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.activity_inquiry_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInquiryChatBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so the error after the block names the first
        // view that was not found.
        int id;
        // A break leaves the labeled block and skips the return, which lands on the throw below.
        missingId: {
            id = R.id.chat_layout;
            ChatView chatLayout = rootView.findViewById(R.id.chat_layout);
            if (chatLayout == null) {
                break missingId;
            }

            id = R.id.layout_title;
            View layoutTitle = rootView.findViewById(R.id.layout_title);
            if (layoutTitle == null) {
                break missingId;
            }
            // May throw its own NullPointerException, naming the missing title child rather than
            // layout_title.
            BaseTitleLayoutBinding binding_layoutTitle = BaseTitleLayoutBinding.bind(layoutTitle);

            id = R.id.ll_state;
            LinearLayout llState = rootView.findViewById(R.id.ll_state);
            if (llState == null) {
                break missingId;
            }

            id = R.id.tv_statu;
            TextView tvStatu = rootView.findViewById(R.id.tv_statu);
            if (tvStatu == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_time_suffix;
            TextView tvTimeSuffix = rootView.findViewById(R.id.tv_time_suffix);
            if (tvTimeSuffix == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new ActivityInquiryChatBinding((LinearLayout) rootView, chatLayout,
                    binding_layoutTitle, llState, tvStatu, tvTime, tvTimeSuffix);
        }
        // Gives the full resource name in package:type/entry form, for example
        // "cn.taltelor.mch.customer:id/tv_time".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
