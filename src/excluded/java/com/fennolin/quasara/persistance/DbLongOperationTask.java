/*
 * Runnable that runs one of seven thread-id operations on MessageDatabaseHelper, chosen by
 * operation: delete, clear, remove, update, reset, mark, or refresh as the fallback. Each call
 * receives only the helper and the long id.
 */
package com.fennolin.quasara.persistance;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class DbLongOperationTask implements Runnable{
    public final MessageDatabaseHelper messageDatabaseHelper ;
    public final long threadId ;
    /**
     * Fixed at construction; use 0 to 5 for the named branches, or any other value for refresh.
     */
    public final int operation ;

    @Override
    public void run() {

        // Codes 0 to 5 map in order to delete, clear, remove, update, reset and mark. Code 6 and
        // any other value, including negatives, refresh.
        switch (operation){

            case 0:
                MessageDatabaseHelper.deleteByThreadId(messageDatabaseHelper, threadId);
                break;
            case 1:
                MessageDatabaseHelper.clearByThreadId(messageDatabaseHelper, threadId);
                break;
            case 2:
                MessageDatabaseHelper.removeByThreadId(messageDatabaseHelper, threadId);
                break;
            case 3:
                MessageDatabaseHelper.updateByThreadId(messageDatabaseHelper, threadId);
                break;

            case 4:
                MessageDatabaseHelper.resetByThreadId(messageDatabaseHelper, threadId);
                break;

            case 5:
                MessageDatabaseHelper.markByThreadId(messageDatabaseHelper, threadId);
                break;
            default:
                MessageDatabaseHelper.refreshByThreadId(messageDatabaseHelper, threadId);


        }

    }
}
