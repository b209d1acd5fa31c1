/*
 * Runnable that applies a list operation scoped to one thread id through MessageDatabaseHelper: 0
 * saves, 1 updates and any other value deletes. Two constructors exist: the Lombok all-args one,
 * and a hand-written one fixed to deletion.
 */
package com.fennolin.quasara.persistance;

import java.util.List;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class DbListLongOperationTask implements Runnable{
    public final MessageDatabaseHelper messageDatabaseHelper ;
    public final List list ;
    public final long threadId ;
    public final int operation ;

    /**
     * Takes threadId first, unlike the generated constructor, which follows field order. It sets
     * operation to 2, so instances built this way always reach the delete branch.
     */
    public DbListLongOperationTask(long threadId, MessageDatabaseHelper messageDatabaseHelper, List list) {
        this.messageDatabaseHelper = messageDatabaseHelper;
        this.list = list;
        this.threadId = threadId;
        operation = 2 ;
    }

    @Override
    public void run() {

        // In these calls the thread id is the first argument and the helper the second, the
        // reverse of the other static calls in this package.
        switch (operation){

            case 0:
                MessageDatabaseHelper.saveListForThread(threadId, messageDatabaseHelper, list);
                break;
            case 1:
                MessageDatabaseHelper.updateListForThread(threadId, messageDatabaseHelper, list);
                break;
            default:
                MessageDatabaseHelper.deleteListForThread(threadId, messageDatabaseHelper, list);

        }

    }
}
