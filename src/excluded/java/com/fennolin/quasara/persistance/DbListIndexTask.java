/*
 * Runnable that hands a raw List and an index to MessageDatabaseHelper, saving at that index when
 * operation is 0 and updating at it otherwise.
 */
package com.fennolin.quasara.persistance;

import java.util.List;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class DbListIndexTask implements Runnable{
    public final MessageDatabaseHelper messageDatabaseHelper ;
    public final List list ;
    /**
     * Forwarded unchanged, with no range check in this class.
     */
    public final int index ;
    public final int operation ;

    @Override
    public void run() {

        switch (operation){

            case 0:
                MessageDatabaseHelper.saveListAtIndex(messageDatabaseHelper, list, index);
                break;
            default:
                MessageDatabaseHelper.updateListAtIndex(messageDatabaseHelper, list, index);

        }

    }
}
