/*
 * Stand-in for the IM chat UI kit's conversation list (com.tencent.qcloud.tuikit.tuiconversation),
 * which no registry serves: only the members the app calls, over the IM stand-in.
 */
package com.tencent.qcloud.tuikit.tuiconversation.bean;

/** One conversation of the list: the peer's id, the last message's display string, its pin. */
public class ConversationInfo {
    private final String id;
    private final String lastMessageText;
    private final boolean top;

    public ConversationInfo(String id, String lastMessageText, boolean top) {
        this.id = id;
        this.lastMessageText = lastMessageText;
        this.top = top;
    }

    public String getId() {
        return id;
    }

    public String getLastMessageText() {
        return lastMessageText;
    }

    public boolean isTop() {
        return top;
    }
}
