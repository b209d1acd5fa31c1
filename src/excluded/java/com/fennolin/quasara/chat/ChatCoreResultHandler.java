/*
 * Holds two untyped slots and a kind. When a value arrives, it casts the slots and the value to
 * what one of three ChatCore handlers expects and forwards them.
 */
package com.fennolin.quasara.chat;

import com.fennolin.quasara.chat.reaction.Reaction;
import com.fennolin.quasara.chat.reaction.request.ReactionListRequest;
import com.fennolin.quasara.util.OnWorkDone;

import java.util.ArrayList;
import java.util.List;

public final class ChatCoreResultHandler implements jn0.b_2 {

    public final int kind;
    public final Object core;
    public final Object callback;


    public ChatCoreResultHandler(int kind, Object core, Object callback) {
        this.kind = kind;
        this.core = core;
        this.callback = callback;
    }

    @Override
    public final void a(Object t) {
        // Core is a ChatCore in kinds 0 and 2 but an ArrayList in kind 1, and callback is an
        // OnWorkDone except in the default branch, where it is a ReactionListRequest. Any kind
        // other than 0 or 1 lands in that default branch.
        switch (kind) {
            case 0:
                ChatCore.M((ChatCore) core, (OnWorkDone) callback,
                        (Throwable) t);
                break;
            case 1:
                ChatCore.C0((ArrayList) core, (OnWorkDone) callback,
                        (List) t);
                break;
            default:
                ChatCore.U0((ChatCore) core, (ReactionListRequest) callback,
                        (Reaction.ReactionResponse) t);
                break;
        }
    }
}
