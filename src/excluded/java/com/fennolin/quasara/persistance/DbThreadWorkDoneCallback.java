/*
 * OnWorkDone implementation that, when notified with a result object, hands it with a stored
 * Thread to one of four MessageDatabaseHelper handlers. The operation field picks the saved,
 * updated or deleted handler, or the refreshed one for any other value.
 */
package com.fennolin.quasara.persistance;

import com.fennolin.quasara.mainmodel.Thread;
import com.fennolin.quasara.util.OnWorkDone;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class DbThreadWorkDoneCallback implements OnWorkDone {
    public final MessageDatabaseHelper messageDatabaseHelper ;
    /**
     * The mainmodel Thread, which shadows java.lang.Thread here; it is paired with each result
     * passed to onWorkDone.
     */
    public final Thread thread ;
    public final int operation;

    @Override
    public void onWorkDone(Object object) {

        // 0, 1 and 2 go to the saved, updated and deleted handlers; 3 or any other value goes to
        // onThreadRefreshed. The result object is forwarded without a cast.
        switch (operation){


            case 0:
                MessageDatabaseHelper.onThreadSaved(messageDatabaseHelper, thread , object);
                break;
            case 1:
                MessageDatabaseHelper.onThreadUpdated(messageDatabaseHelper, thread , object);
                break;
            case 2:
                MessageDatabaseHelper.onThreadDeleted(messageDatabaseHelper, thread , object);
                break;

            default:
                MessageDatabaseHelper.onThreadRefreshed(messageDatabaseHelper, thread , object);
                break;

        }
    }
}
