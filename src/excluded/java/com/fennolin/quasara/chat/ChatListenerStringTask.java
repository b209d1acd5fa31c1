/*
 * Runnable that passes a stored string with its manager to ChatListenerManager.d1 for kind 0, to U
 * for kind 1, or to Q for any other kind.
 */
package com.fennolin.quasara.chat;

public final class ChatListenerStringTask implements Runnable {

    public final int           kind;
    public final ChatListenerManager manager;
    /**
     * Handed over unchanged; empty or null values are not filtered here.
     */
    public final String text;

    public ChatListenerStringTask(final ChatListenerManager manager, final String text,
                           final int kind) {
        this.kind = kind;
        this.manager = manager;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ChatListenerManager.d1(manager, text);
                break;
            case 1:
                ChatListenerManager.U(manager, text);
                break;
            default:
                ChatListenerManager.Q(manager, text);
                break;
        }
    }
}
