/*
 * Runnable that delivers one ChatResponse to one of twenty-four ChatListenerManager handlers,
 * picked by kind, when it is run. Manager and response are fixed at construction and passed to the
 * handler unchanged, so the same response can be queued under different kinds to reach different
 * handlers.
 */
package com.fennolin.quasara.chat;

import com.fennolin.quasara.model.ChatResponse;

public final class ChatListenerEventTask implements Runnable {

    /**
     * Selects the handler in run: values 0 to 22 have their own case, and any other value,
     * negative ones included, selects X0.
     */
    public final int kind;
    public final ChatListenerManager manager;
    /**
     * Not cast or checked here; every handler receives the same reference.
     */
    public final ChatResponse response;

    public ChatListenerEventTask(final ChatListenerManager manager, final ChatResponse response,
                          final int kind) {
       this.kind = kind;
       this.manager = manager;
       this.response = response;
    }

    /**
     * Each run makes exactly one handler call and returns, so running the task twice calls the
     * handler twice.
     */
    @Override
    public final void run() {
        // A kind of 23 and a kind of 100 both end at X0, since the switch has no case above 22; a
        // new handler needs its own case before default, or its kind will reach X0.
        switch (kind) {
            case 0:
                ChatListenerManager.O(this.manager, this.response);
                break;
            case 1:
                ChatListenerManager.g(this.manager, this.response);
                break;
            case 2:
                ChatListenerManager.R0(this.manager, this.response);
                break;
            case 3:
                ChatListenerManager.c(this.manager, this.response);
                break;
            case 4:
                ChatListenerManager.P0(this.manager, this.response);
                break;
            case 5:
                ChatListenerManager.Y(this.manager, this.response);
                break;
            case 6:
                ChatListenerManager.N(this.manager, this.response);
                break;
            case 7:
                ChatListenerManager.f(this.manager, this.response);
                break;
            case 8:
                ChatListenerManager.v0(this.manager, this.response);
                break;
            case 9:
                ChatListenerManager.C(this.manager, this.response);
                break;
            case 10:
                ChatListenerManager.C0(this.manager, this.response);
                break;
            case 11:
                ChatListenerManager.l0(this.manager, this.response);
                break;
            case 12:
                ChatListenerManager.I0(this.manager, this.response);
                break;
            case 13:
                ChatListenerManager.t(this.manager, this.response);
                break;
            case 14:
                ChatListenerManager.K0(this.manager, this.response);
                break;
            case 15:
                ChatListenerManager.G0(this.manager, this.response);
                break;
            case 16:
                ChatListenerManager.K(this.manager, this.response);
                break;
            case 17:
                ChatListenerManager.B0(this.manager, this.response);
                break;
            case 18:
                ChatListenerManager.I(this.manager, this.response);
                break;
            case 19:
                ChatListenerManager.b0(this.manager, this.response);
                break;
            case 20:
                ChatListenerManager.w0(this.manager, this.response);
                break;
            case 21:
                ChatListenerManager.V(this.manager, this.response);
                break;
            case 22:
                ChatListenerManager.S0(this.manager, this.response);
                break;
            default:
                ChatListenerManager.X0(this.manager, this.response);
        }
    }
}
