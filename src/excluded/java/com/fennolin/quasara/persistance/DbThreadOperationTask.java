/*
 * Runnable that performs one write on a Thread through MessageDatabaseHelper: save for 0, update
 * for 1, delete for 2, insert for 3 and refresh otherwise. Thread here is the imported mainmodel
 * type, which shadows java.lang.Thread within this file.
 */
package com.fennolin.quasara.persistance;

import com.fennolin.quasara.mainmodel.Thread;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class DbThreadOperationTask implements Runnable{
    public final MessageDatabaseHelper messageDatabaseHelper ;
    public final Thread thread ;
    public final int operation ;

    @Override
    public void run() {

        // Save (0) and insert (3) are separate branches calling different helper methods. Any
        // value from 4 upward, or a negative one, refreshes.
        switch (operation){

            case 0:
                MessageDatabaseHelper.saveThread(messageDatabaseHelper, thread);
                break;
            case 1:
                MessageDatabaseHelper.updateThread(messageDatabaseHelper, thread);
                break;
            case 2:

                MessageDatabaseHelper.deleteThread(messageDatabaseHelper, thread);
                break;
            case 3:
                MessageDatabaseHelper.insertThread(messageDatabaseHelper, thread);
                break;
            default:
                MessageDatabaseHelper.refreshThread(messageDatabaseHelper, thread);
                break;

        }

    }
}
