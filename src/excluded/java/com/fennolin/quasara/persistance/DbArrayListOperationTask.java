/*
 * Runnable that applies one batch operation to a raw ArrayList through the static
 * MessageDatabaseHelper methods when run: 0 inserts, 1 deletes and any other value updates.
 */
package com.fennolin.quasara.persistance;

import java.util.ArrayList;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class DbArrayListOperationTask implements Runnable{
    /**
     * Passed as the first argument of each static call rather than used as a receiver.
     */
    public final MessageDatabaseHelper messageDatabaseHelper ;
    public final ArrayList arrayList ;
    public final int operation ;

    @Override
    public void run() {

        // Any operation other than 0 or 1, for example 2 or -1, falls to the update call.
        switch (operation){

            case 0:
                MessageDatabaseHelper.insertArrayList(messageDatabaseHelper, arrayList);
                break;
            case 1:
                MessageDatabaseHelper.deleteArrayList(messageDatabaseHelper, arrayList);
                break;
            default:
                MessageDatabaseHelper.updateArrayList(messageDatabaseHelper, arrayList);

        }

    }
}
