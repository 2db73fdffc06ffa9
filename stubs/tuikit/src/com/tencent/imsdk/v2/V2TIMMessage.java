/*
 * Stand-in for the IM SDK (com.tencent.imsdk.v2), whose served build needs native libraries that
 * cannot load here: an in-memory IM service between user ids.
 */
package com.tencent.imsdk.v2;

/** A C2C message: its sender, its receiver, and a text or a custom element. */
public class V2TIMMessage {
    private final String text;
    private final V2TIMCustomElem customElem;
    String sender;
    String userID;
    long seq;

    V2TIMMessage(String text, V2TIMCustomElem customElem) {
        this.text = text;
        this.customElem = customElem;
    }

    public String getText() {
        return text;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public String getSender() {
        return sender;
    }

    /** The other side of the conversation, as the given user sees it. */
    public String getPeer(String user) {
        return user.equals(sender) ? userID : sender;
    }
}
