/*
 * Runnable that writes participant data for a thread through MessageDatabaseHelper, passing the
 * thread id and chatOffset along. The operation field decides both the helper method and how the
 * josn field is cast.
 */
package com.fennolin.quasara.persistance;

import com.fennolin.quasara.cachemodel.CacheParticipant;

import java.util.List;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class DbParticipantTask implements Runnable{
    public final MessageDatabaseHelper messageDatabaseHelper ;
    /**
     * Must be a List for operations 0 and 1 and a CacheParticipant for any other value, or run
     * throws ClassCastException.
     */
    public final Object josn ;
    public final long threadId ;
    public final int chatOffset ;
    public final int operation ;

    @Override
    public void run() {

        // 0 saves a list, 1 updates a list, and every other value saves a single participant.
        switch (operation){

            case 0:
                MessageDatabaseHelper.saveParticipantList(messageDatabaseHelper, (List) josn , threadId , chatOffset);
                break;
            case 1:
                MessageDatabaseHelper.updateParticipantList(messageDatabaseHelper, (List) josn , threadId , chatOffset);
                break;
            default:
                MessageDatabaseHelper.saveParticipant(messageDatabaseHelper, (CacheParticipant) josn , threadId , chatOffset);

        }

    }
}
