/*
 * Stand-in for the IM chat UI kit's core (com.tencent.qcloud.tuicore), which no registry serves:
 * only the members the app calls.
 */
package com.tencent.qcloud.tuicore.component.action;

/** One entry of a pop-up menu: its name and what a tap on it does. */
public class PopMenuAction {
    private String actionName;
    private OnActionClickListener actionClickListener;

    public interface OnActionClickListener {
        void onActionClick(int position, Object data);
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public OnActionClickListener getActionClickListener() {
        return actionClickListener;
    }

    public void setActionClickListener(OnActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }
}
