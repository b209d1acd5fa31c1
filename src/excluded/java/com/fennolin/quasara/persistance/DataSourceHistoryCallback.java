/*
 * Routes an incoming result, cast to fn0.r_2, to a history subscription on MessageDatabaseHelper
 * or ChatDataSource, along with a stored thread id. The operation field selects the branch, and
 * core and callback must both match that branch's types.
 */
package com.fennolin.quasara.persistance;

import com.fennolin.quasara.mainmodel.History;
import com.fennolin.quasara.model.ChatResponse;
import com.fennolin.quasara.repository.ChatDataSource;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class DataSourceHistoryCallback implements fn0.e {

    public final Object core ;
    /**
     * Held as Object because the type it needs depends on operation: History for 0 and
     * ChatResponse for any other value.
     */
    public final Object callback ;
    public final long threadId ;
    public final int operation ;

    @Override
    public void a(Object result) {

        // Branch 0 casts core to MessageDatabaseHelper and every other value casts it to
        // ChatDataSource, so a mismatched pair throws ClassCastException when a runs.
        switch (operation){

            case 0:
                MessageDatabaseHelper.subscribeCachedHistory((MessageDatabaseHelper)core,(History)callback,threadId,(fn0.r_2)result);
                break;
            default:
                ChatDataSource.subscribeSourceHistory((ChatDataSource)core,(ChatResponse) callback,threadId,(fn0.r_2) result);
                break;
        }
    }
}
