/*
 * Runnable that saves (0), deletes (1) or updates (any other value) a raw List through
 * MessageDatabaseHelper when run.
 */
package com.fennolin.quasara.persistance;

import java.util.List;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class DbListOperationTask implements Runnable{
    public final MessageDatabaseHelper messageDatabaseHelper ;
    public final List list ;
    public final int operation ;

    @Override
    public void run() {

        // Only 0 and 1 have their own branches; 2, 5 or -1 all update the list.
        switch (operation){

            case 0:
                MessageDatabaseHelper.saveList(messageDatabaseHelper, list);
                break;
            case 1:
                MessageDatabaseHelper.deleteList(messageDatabaseHelper, list);
                break;
            default:
                MessageDatabaseHelper.updateList(messageDatabaseHelper, list);

        }

    }
}
