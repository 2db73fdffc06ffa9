/*
 * Stand-in for the IM chat UI kit (com.tencent.qcloud.tuikit.tuichat), which no registry serves:
 * only the members the app calls, showing and sending messages through the IM stand-in.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

/** A message as the chat shows it; each message type parses its V2TIMMessage in onProcessMessage. */
public abstract class TUIMessageBean {
    private boolean self;
    private String extra;

    public void setCommonAttribute(boolean self) {
        this.self = self;
    }

    public boolean isSelf() {
        return self;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    public abstract String onGetDisplayString();
}
