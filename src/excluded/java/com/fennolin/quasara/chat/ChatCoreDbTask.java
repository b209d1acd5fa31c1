/*
 * Runnable that holds the arguments for one of two static calls until it is run, passing the five
 * stored values unchanged in constructor order; kind only selects which call is made.
 */
package com.fennolin.quasara.chat;

import com.fennolin.quasara.persistance.MessageDatabaseHelper;
import com.fennolin.quasara.util.Callback;

import java.util.List;

public final class ChatCoreDbTask implements Runnable {

    public final Object target;
    public final Object callback;
    public final Object firstList;
    public final long number;
    public final Object secondList;
    public final int kind;

    public ChatCoreDbTask(final Object target, final Object callback, final Object firstList,
                   final long number, final Object secondList, final int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.firstList = firstList;
        this.number = number;
        this.secondList = secondList;
    }

    @Override
    public final void run() {
        // Kind 0 reads target as ChatCore, callback as c5.t_2, firstList as a String and
        // secondList as a ChatHandler, whatever the field names say. Any other kind reads them as
        // MessageDatabaseHelper, Callback and two Lists.
        switch (kind) {
            case 0:
                ChatCore.J((ChatCore) target, (c5.t_2) callback, (String) firstList,
                        number, (ChatHandler) secondList);
                break;
            default:
                MessageDatabaseHelper.T((MessageDatabaseHelper) target,
                        (Callback) callback, (List) firstList, number,
                        (List) secondList);
                break;
        }
    }
}
