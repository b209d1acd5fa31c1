/*
 * Implements two interfaces over one ChatCore and a kind: a_4 returns a value computed from a
 * Throwable, while a forwards its argument to a ChatCore handler chosen by kind.
 */
package com.fennolin.quasara.chat;

import com.fennolin.quasara.chat.reaction.Reaction;
import com.fennolin.quasara.mainmodel.BaseMessage;

import java.util.List;

public final class ChatCoreErrorHandler implements jn0.b_2, jn0.e {

    public final int kind;
    public final ChatCore core;


    @Override
    public Object a_4(Object value) {
        // Only kind 7 reaches y1, and every other kind, even those meant for a, goes to x0, so the
        // argument must be a Throwable in both branches.
        switch (kind) {
            case 7:
                return ChatCore.y1(core, (Throwable) value);
        }
        return ChatCore.x0(core, (Throwable) value);
    }

    @Override
    public void a(Object value) {
        // Kind 7 has no case here and, like any value above 10, falls to t with a BaseMessage
        // cast. Kinds 3 and 10 expect a List, 5 a Reaction.ReactionCountsResponse, 8 a BaseMessage
        // and the rest a Throwable.
        switch (kind) {
            case 0:
                ChatCore.p0(core, (Throwable) value);
                break;
            case 1:
                ChatCore.M1(core, (Throwable) value);
                break;
            case 2:
                ChatCore.O0(core, (Throwable) value);
                break;
            case 3:
                ChatCore.O(core, (List) value);
                break;
            case 4:
                ChatCore.H(core, (Throwable) value);
                break;
            case 5:
                ChatCore.x1(core, (Reaction.ReactionCountsResponse) value);
                break;
            case 6:
                ChatCore.U(core, (Throwable) value);
                break;
            case 8:
                ChatCore.K(core, (BaseMessage) value);
                break;
            case 9:
                ChatCore.M0(core, (Throwable) value);
                break;
            case 10:
                ChatCore.Y(core, (List) value);
                break;
            default:
                ChatCore.t(core, (BaseMessage) value);
                break;
        }
    }

    public ChatCoreErrorHandler(ChatCore core, final int kind) {
        this.kind = kind;
        this.core = core;
    }
}
