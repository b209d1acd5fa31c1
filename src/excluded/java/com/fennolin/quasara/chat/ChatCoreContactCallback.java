/*
 * Bundles one ChatCore with three untyped slots and a kind, so a single instance can act as any of
 * three callback interfaces. Each interface method casts the slots to the types its ChatCore
 * handler needs and forwards them with the delivered value. What first, second and third mean
 * depends on which method fires and, for a, on kind.
 */
package com.fennolin.quasara.chat;

import android.content.Context;

import com.fennolin.quasara.chat.thread.ThreadManager;
import com.fennolin.quasara.util.OnWorkDone;

import java.util.ArrayList;
import java.util.List;

public final class ChatCoreContactCallback implements ChatCore.OnContactLoaded,
        jn0.b_2, OnWorkDone {

    public final int kind;
    public final ChatCore core;

    public final Object first;
    public final Object second;
    public final Object third;

    public ChatCoreContactCallback(final ChatCore core, final Object first, final Object second,
                            final Object third, final int kind) {
        this.kind = kind;
        this.core = core;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Ignores kind and reads the slots as an ArrayList, a Context and an OnContactLoaded, so an
     * instance used on this path must be filled that way.
     */
    @Override
    public final void b(final List list) {
        ChatCore.S(this.core, (ArrayList) this.first, (Context) this.second,
                (ChatCore.OnContactLoaded) this.third, list);
    }

    @Override
    public void a(final Object t) {
        // Kinds 1 and 2 pick their own handlers, and every other kind, including 0, falls to C1,
        // which reads the slots as List, List and String.
        switch (this.kind) {
            case 1:
                ChatCore.k0(this.core, (String) this.first, (Long) this.second,
                        (Integer) this.third, (ThreadManager.ThreadResponse) t);
                break;
            case 2:
                ChatCore.B1(this.core, (String) this.first, (tn0.c) this.second,
                        (List) this.third,
                        (retrofit2.Response) t);
                break;
            default:
                ChatCore.C1(this.core, (List) this.first, (List) this.second,
                        (String) this.third, (List) t);
                break;
        }
    }

    /**
     * Also ignores kind, and expects two c5.t_2 values and a ChatCoreDbTask in the slots.
     */
    @Override
    public void onWorkDone(final Object t) {
        ChatCore.d(this.core, (c5.t_2) this.first, (c5.t_2) this.second,
                (ChatCoreDbTask) this.third, t);
    }
}
