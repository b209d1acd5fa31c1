/*
 * Adapts three static calls to the Mapper interface, picking one by the mode fixed at
 * construction; each call receives the stored list and the argument cast to the type that mode
 * expects.
 */
package app.chat.mapper;

import app.functions.Mapper;

import com.fennolin.quasara.chat.participant.ParticipantsManager;
import com.fennolin.quasara.chat.thread.ThreadManager;
import com.fennolin.quasara.mainmodel.Participant;
import com.fennolin.quasara.persistance.ReactionMessagesDbHelper;

import java.util.List;

public final class ChatMapper implements Mapper {

    public final int mode;
    public final List items;

    public ChatMapper(List items, int mode) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object apply(Object obj) {
        switch (mode) {
            case 0:
                return ParticipantsManager.a(items, (Participant)obj);
            case 1:
                return ThreadManager.e(items, (com.fennolin.quasara.mainmodel.Thread)obj);
            // Any mode other than 0 or 1 ends here, so the argument must be a Long.
            default:
                List items = this.items;
                return ReactionMessagesDbHelper.m((Long)obj, items);
        }
    }
}
