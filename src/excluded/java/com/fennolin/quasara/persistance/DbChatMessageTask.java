/*
 * Runnable that, when run, saves a ChatMessage through MessageDatabaseHelper for operation 0 and
 * updates it for any other value.
 */
package com.fennolin.quasara.persistance;

import com.fennolin.quasara.mainmodel.ChatMessage;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class DbChatMessageTask implements Runnable{
    public final MessageDatabaseHelper messageDatabaseHelper ;
    public final ChatMessage chatMessage ;
    public final int operation ;

    @Override
    public void run() {

        // The choice is fixed at construction because operation is final. For example, new
        // DbChatMessageTask(helper, msg, 1) updates each time it runs.
        switch (operation){

            case 0:
                MessageDatabaseHelper.saveChatMessage(messageDatabaseHelper, chatMessage);
                break;
            default:
                MessageDatabaseHelper.updateChatMessage(messageDatabaseHelper, chatMessage);

        }

    }
}
