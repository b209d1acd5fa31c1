/*
 * Runnable that calls clearAllWithCallback on MessageDatabaseHelper for operation 0 and
 * deleteAllWithCallback for any other value, handing the stored OnWorkDone on to that call.
 */
package com.fennolin.quasara.persistance;

import com.fennolin.quasara.util.OnWorkDone;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class DbWorkDoneTask implements Runnable{
    public final MessageDatabaseHelper messageDatabaseHelper ;
    public final OnWorkDone onWorkDone ;
    public final int operation ;

    @Override
    public void run() {

        // This mapping is the reverse of DbLongWorkDoneTask, where 0 deletes: here 0 clears and
        // every other value deletes.
        switch (operation){

            case 0:
                MessageDatabaseHelper.clearAllWithCallback(messageDatabaseHelper, onWorkDone);
                break;
            default:
                MessageDatabaseHelper.deleteAllWithCallback(messageDatabaseHelper, onWorkDone);

        }

    }
}
