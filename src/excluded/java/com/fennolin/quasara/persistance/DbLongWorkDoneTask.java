/*
 * Runnable that deletes or clears by thread id through MessageDatabaseHelper, passing an
 * OnWorkDone on to the helper call. The operation is not a constructor argument; it is chosen by
 * which of two constructors is used, and the two differ only in parameter order.
 */
package com.fennolin.quasara.persistance;

import com.fennolin.quasara.util.OnWorkDone;

public final class DbLongWorkDoneTask implements Runnable{
    public final MessageDatabaseHelper messageDatabaseHelper ;
    public final long threadId ;
    public final OnWorkDone onWorkDone ;
    public final int operation;

    /**
     * The order helper, id, callback sets operation 0, so run deletes by thread id.
     */
    public DbLongWorkDoneTask(MessageDatabaseHelper messageDatabaseHelper, long threadId, OnWorkDone onWorkDone) {
        this.messageDatabaseHelper = messageDatabaseHelper;
        this.threadId = threadId;
        this.onWorkDone = onWorkDone ;
        operation = 0 ;
    }

    /**
     * The order helper, callback, id sets operation 1, so run clears instead. Swapping the last
     * two arguments at a call site quietly changes delete to clear.
     */
    public DbLongWorkDoneTask(MessageDatabaseHelper messageDatabaseHelper, OnWorkDone onWorkDone, long threadId) {
        this.messageDatabaseHelper = messageDatabaseHelper;
        this.threadId = threadId;
        this.onWorkDone = onWorkDone ;
        operation = 1 ;
    }


    @Override
    public void run() {

        // Only the two constructors set operation, so only 0 and 1 can occur here.
        switch (operation){

            case 0:
                MessageDatabaseHelper.deleteByThreadIdWithCallback(messageDatabaseHelper, threadId, onWorkDone);
                break;
            default:
                MessageDatabaseHelper.clearByThreadIdWithCallback(messageDatabaseHelper, threadId, onWorkDone);

        }

    }
}
