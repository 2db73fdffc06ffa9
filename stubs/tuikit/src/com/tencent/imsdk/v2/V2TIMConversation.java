/*
 * Stand-in for the IM SDK (com.tencent.imsdk.v2), whose served build needs native libraries that
 * cannot load here: an in-memory IM service between user ids.
 */
package com.tencent.imsdk.v2;

/** One user's conversation with a peer: its newest message (null once cleared) and pin. */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;

    private final String userID;
    private final V2TIMMessage lastMessage;
    private final boolean pinned;

    V2TIMConversation(String userID, V2TIMMessage lastMessage, boolean pinned) {
        this.userID = userID;
        this.lastMessage = lastMessage;
        this.pinned = pinned;
    }

    public String getUserID() {
        return userID;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public boolean isPinned() {
        return pinned;
    }
}
