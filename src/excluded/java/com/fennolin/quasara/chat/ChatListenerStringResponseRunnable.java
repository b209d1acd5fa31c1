/*
 * Runnable that holds a listener, a string and a response and, when run, passes them with the
 * manager to ChatListenerManager.x for kind 0 or to p0 for any other kind, in the same argument
 * order.
 */
package com.fennolin.quasara.chat;

import com.fennolin.quasara.model.ChatResponse;

public final class ChatListenerStringResponseRunnable implements Runnable {

    public final int kind;
    public final ChatListenerManager manager;
    /**
     * Forwarded as given; neither branch checks it for null.
     */
    public final ChatListener listener;
    public final String text;
    public final ChatResponse response;


    public ChatListenerStringResponseRunnable(final ChatListenerManager manager, final ChatListener listener,
                                       final String text, final ChatResponse response, final int kind) {
        this.kind = kind;
        this.manager = manager;
        this.listener = listener;
        this.text = text;
        this.response = response;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ChatListenerManager.x(manager, listener, this.text, response);
                break;
            default:
                ChatListenerManager.p0(manager, listener, text, response);
                break;
        }
    }
}
