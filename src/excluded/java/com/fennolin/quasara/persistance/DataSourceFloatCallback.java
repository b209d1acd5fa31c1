/*
 * Forwards an incoming result, cast to fn0.r_2, to a key-and-value subscription on either
 * MessageDatabaseHelper or ChatDataSource, together with a stored key string and Float. The
 * operation field picks the target, and core must be an instance of that target class.
 */
package com.fennolin.quasara.persistance;

import com.fennolin.quasara.repository.ChatDataSource;

import lombok.AllArgsConstructor;

/**
 * Lombok generates a constructor taking core, callback, float_ and operation in field order.
 */
@AllArgsConstructor
public final class DataSourceFloatCallback implements fn0.e {

    public final Object core ;
    public final String callback ;
    public final Float float_ ;
    public final int operation ;

    @Override
    public void a(Object result) {

        // Only 0 reaches MessageDatabaseHelper. Any other value, such as 1 or -1, goes to
        // ChatDataSource, and a core of the other class fails its cast with ClassCastException.
        switch (operation){

            case 0:
                MessageDatabaseHelper.subscribeCachedByKeyAndValue((MessageDatabaseHelper)core,callback,float_,(fn0.r_2)result);
                break;
            default:
                ChatDataSource.subscribeSourceByKeyAndValue((ChatDataSource)core,callback,float_,(fn0.r_2) result);
                break;
        }
    }
}
