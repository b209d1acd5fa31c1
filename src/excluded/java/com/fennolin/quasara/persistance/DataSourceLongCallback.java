/*
 * Passes an incoming result, cast to fn0.r_2, and a stored long id to a by-id subscription. The
 * target is MessageDatabaseHelper when operation is 0 and ChatDataSource for any other value.
 */
package com.fennolin.quasara.persistance;

import com.fennolin.quasara.repository.ChatDataSource;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class DataSourceLongCallback implements fn0.e {

    public final Object core ;
    /**
     * This long value goes to both targets as the id argument.
     */
    public final long callback ;
    public final int operation ;

    @Override
    public void a(Object result) {

        // For example, operation 0 calls subscribeCachedById, while 1 or 7 both call
        // subscribeSourceById.
        switch (operation){

            case 0:
                MessageDatabaseHelper.subscribeCachedById((MessageDatabaseHelper)core,callback,(fn0.r_2)result);
                break;
            default:
                ChatDataSource.subscribeSourceById((ChatDataSource)core,callback,(fn0.r_2) result);
                break;
        }
    }
}
