/*
 * Runnable that carries a listener and a response for ChatListenerManager and, when run, hands
 * both with the manager to N0 for kind 0 or to U0 for any other kind.
 */
package com.fennolin.quasara.chat;

import com.fennolin.quasara.model.ChatResponse;

public final class ChatListenerPairTask implements Runnable {

    public final int               kind;
    public final ChatListenerManager     manager;
    public final ChatListener      listener;
    public final ChatResponse      response;

    public ChatListenerPairTask(final ChatListenerManager manager, final ChatListener listener,
                         final ChatResponse response, final int kind) {
        this.kind = kind;
        this.manager = manager;
        this.listener = listener;
        this.response = response;
    }

    @Override
    public final void run() {
        // Kinds 1, 2 and -1 all take the default branch.
        switch (kind) {
            case 0:
                ChatListenerManager.N0(manager, listener, response);
                break;
            default:
                ChatListenerManager.U0(manager, listener, response);
                break;
        }
    }
}
