/*
 * Runnable that passes a stored long to ChatListenerManager.L when kind is 0, and to J0 for any
 * other kind.
 */
package com.fennolin.quasara.chat;

public final class ChatListenerLongTask implements Runnable {

    public final int           kind;
    public final ChatListenerManager manager;
    /**
     * Primitive, so it cannot be null; its value is fixed at construction.
     */
    public final long          number;

    public ChatListenerLongTask(final ChatListenerManager manager, final long number, final int kind) {
        this.kind = kind;
        this.manager = manager;
        this.number = number;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ChatListenerManager.L(manager, number);
                break;
            default:
                ChatListenerManager.J0(manager, number);
                break;
        }
    }
}
