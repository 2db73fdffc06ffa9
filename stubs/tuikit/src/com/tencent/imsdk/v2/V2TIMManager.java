/*
 * Stand-in for the IM SDK (com.tencent.imsdk.v2), whose served build needs native libraries that
 * cannot load here: an in-memory IM service between user ids.
 */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One client of the in-memory IM service; getInstance() is the app's. Every client shares the
 * service's messages, so a message sent by one user reaches the clients logged in as its receiver.
 * Each user's conversations are its own: pinned, deleted (hidden until a new message) or cleared.
 */
public class V2TIMManager {
    public static final int ERR_NOT_LOGGED_IN = 6014;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final List<V2TIMMessage> messages = new ArrayList<>();
    private static final List<V2TIMManager> clients = new CopyOnWriteArrayList<>();
    private static final Map<String, Long> clearedUpTo = new HashMap<>();
    private static final Set<String> deleted = new HashSet<>();
    private static final Set<String> pinned = new HashSet<>();

    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
    private String loginUser;

    public static V2TIMManager getInstance() {
        return instance;
    }

    private static String key(String user, String peer) {
        return user + "\n" + peer;
    }

    /**
     * The userSig is ignored and login always succeeds at once, whereas the IM SDK checks the
     * signature and can fail through onError.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        loginUser = userID;
        if (!clients.contains(this)) {
            clients.add(this);
        }
        callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        clients.remove(this);
        callback.onSuccess();
    }

    public String getLoginUser() {
        return loginUser;
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(text, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(null, new V2TIMCustomElem(data));
    }

    /**
     * onSuccess runs synchronously on the caller's thread, before the receivers' listeners are
     * posted, whereas the IM SDK's send completes asynchronously.
     */
    public void sendMessage(V2TIMMessage message, String receiver, V2TIMValueCallback<V2TIMMessage> callback) {
        if (loginUser == null) {
            callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (messages) {
            message.sender = loginUser;
            message.userID = receiver;
            message.seq = messages.size() + 1;
            messages.add(message);
            deleted.remove(key(loginUser, receiver));
            deleted.remove(key(receiver, loginUser));
        }
        callback.onSuccess(message);
        for (V2TIMManager client : clients) {
            if (receiver.equals(client.loginUser)) {
                for (V2TIMAdvancedMsgListener listener : client.listeners) {
                    new Handler(Looper.getMainLooper()).post(() -> listener.onRecvNewMessage(message));
                }
            }
        }
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    /** The logged-in user's messages with the peer, oldest first. */
    public List<V2TIMMessage> getC2CHistoryMessageList(String userID) {
        // Every matching message comes back at once and synchronously, whereas the IM SDK's
        // history call pages by count and last message and answers through a callback.
        List<V2TIMMessage> result = new ArrayList<>();
        if (loginUser == null) {
            return result;
        }
        synchronized (messages) {
            long from = clearedUpTo.getOrDefault(key(loginUser, userID), 0L);
            for (V2TIMMessage message : messages) {
                if (message.seq > from && userID.equals(message.getPeer(loginUser))
                        && (loginUser.equals(message.sender) || loginUser.equals(message.userID))) {
                    result.add(message);
                }
            }
        }
        return result;
    }

    /** The logged-in user's conversations, pinned first, then newest first. */
    public List<V2TIMConversation> getConversationList() {
        // Likewise every conversation comes back at once, whereas the IM SDK pages by sequence and
        // count through a callback.
        List<V2TIMConversation> result = new ArrayList<>();
        if (loginUser == null) {
            return result;
        }
        Map<String, Long> newest = new HashMap<>();
        synchronized (messages) {
            for (V2TIMMessage message : messages) {
                if (loginUser.equals(message.sender) || loginUser.equals(message.userID)) {
                    newest.put(message.getPeer(loginUser), message.seq);
                }
            }
        }
        List<String> peers = new ArrayList<>(newest.keySet());
        peers.removeIf(peer -> deleted.contains(key(loginUser, peer)));
        peers.sort((a, b) -> Long.compare(newest.get(b), newest.get(a)));
        for (String peer : peers) {
            List<V2TIMMessage> history = getC2CHistoryMessageList(peer);
            V2TIMMessage last = history.isEmpty() ? null : history.get(history.size() - 1);
            result.add(new V2TIMConversation(peer, last, pinned.contains(key(loginUser, peer))));
        }
        result.sort((a, b) -> Boolean.compare(b.isPinned(), a.isPinned()));
        return result;
    }

    public void pinConversation(String userID, boolean isPinned) {
        if (isPinned) {
            pinned.add(key(loginUser, userID));
        } else {
            pinned.remove(key(loginUser, userID));
        }
    }

    /** Removes the conversation and its messages from the logged-in user's side. */
    public void deleteConversation(String userID) {
        clearC2CHistoryMessage(userID);
        deleted.add(key(loginUser, userID));
    }

    public void clearC2CHistoryMessage(String userID) {
        synchronized (messages) {
            clearedUpTo.put(key(loginUser, userID), (long) messages.size());
        }
    }
}
