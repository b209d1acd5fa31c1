/*
 * Runnable that carries every argument of a history-list write and passes them in one call to
 * MessageDatabaseHelper when run: save for operation 0, update for any other value. The public
 * Lombok all-args constructor takes them in field order, ending with operation.
 */
package com.fennolin.quasara.persistance;

import com.fennolin.quasara.util.OnWorkDone;

import java.util.ArrayList;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

@AllArgsConstructor(access = AccessLevel.PUBLIC)
public final class DbMessageListSaveTask implements Runnable{
    public final MessageDatabaseHelper messageDatabaseHelper ;
    public final ArrayList history ;
    public final String uniqueId ;
    /**
     * count, offset and threadId are boxed, so they can hold null. They are forwarded as they are,
     * with no unboxing in this class.
     */
    public final Integer count ;
    public final boolean loadMore ;
    public final Integer offset ;
    public final Long threadId ;
    public final OnWorkDone onWorkDone ;
    public final int operation;


    @Override
    public void run() {
        // loadMore and the other arguments are not read here. For example, operation 0 with
        // loadMore true simply calls saveHistoryList with true.
        switch (operation) {
            case 0 :
                MessageDatabaseHelper.saveHistoryList(messageDatabaseHelper, history, uniqueId , count, loadMore , offset , threadId , onWorkDone);
                break;
            default:
                MessageDatabaseHelper.updateHistoryList(messageDatabaseHelper, history, uniqueId , count, loadMore , offset , threadId , onWorkDone);
                break;

        }

    }
}
