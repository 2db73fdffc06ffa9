/*
 * Stand-in for the IM chat UI kit's conversation list (com.tencent.qcloud.tuikit.tuiconversation),
 * which no registry serves: only the members the app calls, over the IM stand-in.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per conversation: the peer and the last message. Pinned rows and the long-pressed row
 * (isClick, at getCurrentPosition) are shaded.
 */
public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.ViewHolder> {
    private final ConversationListLayout listLayout;
    private final List<ConversationInfo> data = new ArrayList<>();
    private boolean click;
    private int currentPosition = -1;

    public ConversationListAdapter(ConversationListLayout listLayout) {
        this.listLayout = listLayout;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<ConversationInfo> conversations) {
        data.clear();
        data.addAll(conversations);
        notifyDataSetChanged();
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(new LinearLayout(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ConversationInfo info = data.get(position);
        holder.title.setText(info.getId());
        holder.lastMessage.setText(info.getLastMessageText());
        boolean shaded = info.isTop() || (click && position == currentPosition);
        holder.itemView.setBackgroundColor(shaded ? Color.parseColor("#EEEEF2") : Color.WHITE);
        holder.itemView.setOnClickListener(v -> {
            if (listLayout.onItemClickListener != null) {
                listLayout.onItemClickListener.onItemClick(v, holder.getBindingAdapterPosition(), info);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            click = true;
            currentPosition = holder.getBindingAdapterPosition();
            notifyItemChanged(currentPosition);
            if (listLayout.onItemLongClickListener != null) {
                listLayout.onItemLongClickListener.onItemLongClick(v, currentPosition, info);
            }
            return true;
        });
    }

    /**
     * This stub's row holds only two lines of text, the conversation id and the last message text,
     * where the kit's conversation row also shows an avatar, a time and an unread count.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView lastMessage;

        ViewHolder(LinearLayout row) {
            super(row);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = ScreenUtil.dip2px(12);
            row.setPadding(padding, padding, padding, padding);
            title = new TextView(row.getContext());
            lastMessage = new TextView(row.getContext());
            row.addView(title);
            row.addView(lastMessage);
        }
    }
}
