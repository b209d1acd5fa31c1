/*
 * Serves as four callback types at once for one ChatCore and one captured string. List results
 * arriving through b go to L, paired results through onWorkDone go to z or H1, single values
 * through a go to one of many handlers keyed by kind, and a_4 passes a history response to l and
 * returns its result. Only a and onWorkDone look at kind; b and a_4 ignore it.
 */
package com.fennolin.quasara.chat;

import com.fennolin.quasara.chat.messge.MessageManager;
import com.fennolin.quasara.chat.reaction.Reaction;
import com.fennolin.quasara.model.ChatResponse;
import com.fennolin.quasara.model.OutPutMapNeshan;
import com.fennolin.quasara.util.FunctionalListener;

import java.util.List;
import java.util.Map;

public final class ChatCoreEventHandler implements ChatCore.OnContactLoaded, jn0.b_2,
        FunctionalListener, jn0.e {

    public final int kind;
    public final ChatCore core;
    /**
     * Passed unchanged to every ChatCore handler; case 9 puts it after the response rather than
     * before.
     */
    public final String text;


    public ChatCoreEventHandler(final int kind, final ChatCore core, final String text) {
        this.kind = kind;
        this.core = core;
        this.text = text;
    }

    @Override
    public void b(final List list) {
        ChatCore.L(this.core, this.text, list);
    }

    @Override
    public void onWorkDone(final Object first, final Object second) {
        // Only kind 4 goes to z, and every other kind, including those used with a, goes to H1
        // with both values passed uncast.
        switch (this.kind) {
            case 4:
                ChatCore.z(this.core, this.text, first, second);
                break;
            default:
                ChatCore.H1(this.core, this.text, first, second);
        }
    }

    @Override
    public void a(final Object value) {
        // Kinds 0, 4, 12 and 13, any value above 28 and any negative value all fall to S0, which
        // casts the value to Throwable. Kinds 5, 10 and 25 expect a Retrofit Response, 3 and 28
        // share one output model type, 8 expects reaction counts, 16 a List, 21 a Map and 9 a
        // ChatResponse, and all others a Throwable. A value of the wrong type throws
        // ClassCastException at the cast.
        switch (this.kind) {
            case 1:
                ChatCore.b0(this.core, this.text, (Throwable) value);
                break;
            case 2:
                ChatCore.e1(this.core, this.text, (Throwable) value);
                break;
            case 3:
                ChatCore.d1(this.core, this.text, (OutPutMapNeshan) value);
                break;
            case 5:
                ChatCore.P(this.core, this.text, (retrofit2.Response) value);
                break;
            case 6:
                ChatCore.m1(this.core, this.text, (Throwable) value);
                break;
            case 7:
                ChatCore.R(this.core, this.text, (Throwable) value);
                break;
            case 8:
                ChatCore.Q(this.core, this.text,
                        (Reaction.ReactionCountsResponse) value);
                break;
            case 9:
                // Case 9 is the only one that passes the value before the text, matching that
                // handler's parameter order.
                ChatCore.C(this.core, (ChatResponse) value, this.text);
                break;
            case 10:
                ChatCore.a0(this.core, this.text, (retrofit2.Response) value);
                break;
            case 11:
                ChatCore.E1(this.core, this.text, (Throwable) value);
                break;
            case 14:
                ChatCore.f1(this.core, this.text, (Throwable) value);
                break;
            case 15:
                ChatCore.v0(this.core, this.text, (Throwable) value);
                break;
            case 16:
                ChatCore.u(this.core, this.text, (List) value);
                break;
            case 17:
                ChatCore.B(this.core, this.text, (Throwable) value);
                break;
            case 18:
                ChatCore.K1(this.core, this.text, (Throwable) value);
                break;
            case 19:
                ChatCore.v(this.core, this.text, (Throwable) value);
                break;
            case 20:
                ChatCore.j(this.core, this.text, (Throwable) value);
                break;
            case 21:
                ChatCore.A0(this.core, this.text, (Map) value);
                break;
            case 22:
                ChatCore.n(this.core, this.text, (Throwable) value);
                break;
            case 23:
                ChatCore.y(this.core, this.text, (Throwable) value);
                break;
            case 24:
                ChatCore.H0(this.core, this.text, (Throwable) value);
                break;
            case 25:
                ChatCore.t0(this.core, this.text, (retrofit2.Response) value);
                break;
            case 26:
                ChatCore.c(this.core, this.text, (Throwable) value);
                break;
            case 27:
                ChatCore.n0(this.core, this.text, (Throwable) value);
                break;
            case 28:
                ChatCore.s(this.core, this.text, (OutPutMapNeshan) value);
                break;
            default:
                ChatCore.S0(this.core, this.text, (Throwable) value);
        }
    }

    @Override
    public Object a_4(final Object value) {
        return ChatCore.l(this.core, this.text, (MessageManager.HistoryResponse) value);
    }
}
