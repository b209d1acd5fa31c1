/*
 * Runnable that applies one key-based operation through MessageDatabaseHelper when run: delete for
 * 0, clear for 1, remove for 2 and update for any other value.
 */
package com.fennolin.quasara.persistance;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class DbStringOperationTask implements Runnable{
    public final MessageDatabaseHelper messageDatabaseHelper ;
    /**
     * Forwarded unchanged; null or empty keys are not filtered here.
     */
    public final String key ;
    public final int operation ;

    @Override
    public void run() {

        // For example, operation 3 and operation 9 both reach updateByKey, since only 0 to 2 have
        // their own branches.
        switch (operation){

            case 0:
                MessageDatabaseHelper.deleteByKey(messageDatabaseHelper, key);
                break;
            case 1:
                MessageDatabaseHelper.clearByKey(messageDatabaseHelper, key);
                break;
            case 2:

                MessageDatabaseHelper.removeByKey(messageDatabaseHelper, key);
                break;
            default:
                MessageDatabaseHelper.updateByKey(messageDatabaseHelper, key);
                break;

        }

    }
}
