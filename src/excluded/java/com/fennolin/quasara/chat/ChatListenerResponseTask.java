package com.fennolin.quasara.chat;

import com.fennolin.quasara.model.ChatResponse;

/**
 * Runnable that delivers one stored ChatResponse to one of thirty ChatListenerManager handlers
 * chosen by kind. Kinds 0 to 28 each have a case and every other value goes to n; manager and
 * response are passed unchanged, in that order.
 */
public final class ChatListenerResponseTask implements Runnable {

    /**
     * Read only in run: values 0 to 28 have their own case, and any other value selects n, for
     * example 29 or -1.
     */
    public final int           kind;
    public final ChatListenerManager manager;
    /**
     * Shared with the handler by reference; the task never checks it for null.
     */
    public final ChatResponse  response;

    public ChatListenerResponseTask(final ChatListenerManager manager, final ChatResponse response,
                             final int kind) {
        this.kind = kind;
        this.manager = manager;
        this.response = response;
    }

    /**
     * Calls exactly one handler per run and changes none of its own state, so running it again
     * repeats the same call with the same arguments.
     */
    @Override
    public final void run() {
        // The switch has no case above 28, so a new handler needs its own case placed before
        // default, or its kind will reach n. Each case calls one handler and breaks, with no
        // fall-through.
        switch (kind) {
            case 0:
                ChatListenerManager.J(manager, response);
                break;
            case 1:
                ChatListenerManager.t0(manager, response);
                break;
            case 2:
                ChatListenerManager.D(manager, response);
                break;
            case 3:
                ChatListenerManager.M0(manager, response);
                break;
            case 4:
                ChatListenerManager.T0(manager, response);
                break;
            case 5:
                ChatListenerManager.q(manager, response);
                break;
            case 6:
                ChatListenerManager.h0(manager, response);
                break;
            case 7:
                ChatListenerManager.O0(manager, response);
                break;
            case 8:
                ChatListenerManager.s0(manager, response);
                break;
            case 9:
                ChatListenerManager.W0(manager, response);
                break;
            case 10:
                ChatListenerManager.o(manager, response);
                break;
            case 11:
                ChatListenerManager.c1(manager, response);
                break;
            case 12:
                ChatListenerManager.A(manager, response);
                break;
            case 13:
                ChatListenerManager.x0(manager, response);
                break;
            case 14:
                ChatListenerManager.o0(manager, response);
                break;
            case 15:
                ChatListenerManager.F(manager, response);
                break;
            case 16:
                ChatListenerManager.P(manager, response);
                break;
            case 17:
                ChatListenerManager.v(manager, response);
                break;
            case 18:
                ChatListenerManager.a0(manager, response);
                break;
            case 19:
                ChatListenerManager.i0(manager, response);
                break;
            case 20:
                ChatListenerManager.D0(manager, response);
                break;
            case 21:
                ChatListenerManager.Z(manager, response);
                break;
            case 22:
                ChatListenerManager.E(manager, response);
                break;
            case 23:
                ChatListenerManager.S(manager, response);
                break;
            case 24:
                ChatListenerManager.a1(manager, response);
                break;
            case 25:
                ChatListenerManager.k0(manager, response);
                break;
            case 26:
                ChatListenerManager.R(manager, response);
                break;
            case 27:
                ChatListenerManager.y(manager, response);
                break;
            case 28:
                ChatListenerManager.p(manager, response);
                break;
            default:
                ChatListenerManager.n(manager, response);
                break;
        }
    }
}
