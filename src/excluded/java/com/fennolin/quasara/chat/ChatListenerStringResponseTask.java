/*
 * Runnable that sends a stored string and ChatResponse to one of ten ChatListenerManager handlers
 * chosen by kind; kinds 0 to 8 have their own case and any other value goes to s.
 */
package com.fennolin.quasara.chat;

import com.fennolin.quasara.model.ChatResponse;

public final class ChatListenerStringResponseTask implements Runnable {

    /**
     * For example, kind 4 calls F0, and kind 9 or 42 calls s.
     */
    public final int kind;
    public final ChatListenerManager manager;
    /**
     * Passed unchanged, with no null or empty check here.
     */
    public final String text;
    public final ChatResponse response;


    public ChatListenerStringResponseTask(final ChatListenerManager manager, final String text,
                                   final ChatResponse response, final int kind) {
        this.kind = kind;
        this.manager = manager;
        this.text = text;
        this.response = response;
    }

    @Override
    public final void run() {
        // Each case passes manager, text and response in that order and breaks, so exactly one
        // handler runs per call to run.
        switch (kind) {
            case 0:
                ChatListenerManager.d(manager, text, response);
                break;
            case 1:
                ChatListenerManager.b1(manager, text, response);
                break;
            case 2:
                ChatListenerManager.w(manager, text, response);
                break;
            case 3:
                ChatListenerManager.z0(manager, text, response);
                break;
            case 4:
                ChatListenerManager.F0(manager, text, response);
                break;
            case 5:
                ChatListenerManager.X(manager, text, response);
                break;
            case 6:
                ChatListenerManager.u0(manager, text, response);
                break;
            case 7:
                ChatListenerManager.L0(manager, text, response);
                break;
            case 8:
                ChatListenerManager.e1(manager, text, response);
                break;
            default:
                ChatListenerManager.s(manager, text, response);
                break;
        }
    }
}
