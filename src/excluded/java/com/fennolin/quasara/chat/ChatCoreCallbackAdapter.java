/*
 * Adapts one callback interface to five different static handlers: the constructor stores a target
 * object and an integer kind, and each delivered response goes to the handler picked by kind,
 * together with the stored target and the response cast to fn0.r_2.
 */
package com.fennolin.quasara.chat;

import com.fennolin.quasara.chat.thread.SafeLeaveHelper;
import com.fennolin.quasara.mainmodel.ChatMessage;
import com.fennolin.quasara.model.ChatResponse;
import com.fennolin.quasara.persistance.MessageDatabaseHelper;
import com.fennolin.quasara.repository.MemoryDataSource;

public final class ChatCoreCallbackAdapter implements fn0.e {

    //region Fields
    public final Object target;
    public final int    kind;
    //endregion


    //region Constructors
    public ChatCoreCallbackAdapter(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    //endregion


    //region Override Methods
    @Override
    public final void a(Object response) {
        // Kinds 0 to 3 select their own handlers, and any other value, including negatives,
        // reaches MemoryDataSource.d, so a kind of 7 behaves like 4. The target must match the
        // cast for its kind, or a ClassCastException is thrown here.
        switch (kind) {
            case 0:
                ChatCore.I1((ChatMessage) target, (fn0.r_2) response);
                break;
            case 1:
                SafeLeaveHelper.b((ChatResponse) target, (fn0.r_2) response);
                break;
            case 2:
                SafeLeaveHelper.a((SafeLeaveHelper) target, (fn0.r_2) response);
                break;
            case 3:
                MessageDatabaseHelper.F((MessageDatabaseHelper) target, (fn0.r_2) response);
                break;
            default:
                MemoryDataSource.d((MemoryDataSource) target, (fn0.r_2) response);
                break;
        }
    }
    //endregion
}
