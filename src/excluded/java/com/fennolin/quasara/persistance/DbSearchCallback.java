/*
 * Forwards an incoming result, cast to fn0.r_2, together with a stored request to one of three
 * cached lookups on MessageDatabaseHelper. The operation field chooses the lookup and the request
 * type it needs.
 */
package com.fennolin.quasara.persistance;

import com.fennolin.quasara.chat.messge.SearchSystemMetadataRequest;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class DbSearchCallback implements fn0.e {

    public final MessageDatabaseHelper messageDatabaseHelper ;
    /**
     * Expected to be a List for 0, an ArrayList for 1 and a SearchSystemMetadataRequest otherwise.
     * A null request passes any of these casts.
     */
    public final Object request ;
    public final int operation ;

    @Override
    public void a(Object result) {

        // Any value other than 0 or 1, for example 2, is treated as a search request.
        switch (operation){

            case 0:
                MessageDatabaseHelper.subscribeCachedByList(messageDatabaseHelper, (List) request ,(fn0.r_2) result);
                break;
            case 1:
                MessageDatabaseHelper.subscribeCachedByArrayList(messageDatabaseHelper, (ArrayList) request ,(fn0.r_2) result);
                break;

            default:
                MessageDatabaseHelper.subscribeCachedSearch(messageDatabaseHelper, (SearchSystemMetadataRequest) request ,(fn0.r_2) result);
        }
    }
}
