/*
 * Defers one small ChatCore or ChatListenerManager action, casting owner and payload according to
 * kind; kinds 0 through 5 are listed and every other value reaches the signal-message output.
 */
package com.fennolin.quasara.chat;

import com.fennolin.quasara.mainmodel.ChatMessage;
import com.fennolin.quasara.model.OutPutNotSeenDurations;
import com.fennolin.quasara.model.OutputSignalMessage;
import com.fennolin.quasara.util.Callback;

import java.util.List;

import screen.ScreenContentLambda;

public final class ListenerRunnable implements Runnable {

    public final int kind;

    public final Object owner;
    public final Object payload;


    public ListenerRunnable(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Shortcut for kind 2: the list goes into payload and the message into owner, matching the
     * casts in that case.
     */
    public ListenerRunnable(List list, ChatMessage chatMessage) {
        this.kind = 2;
        this.payload = list;
        this.owner = chatMessage;
    }


    @Override
    public final void run() {
        switch (kind) {

            // Inserts the phone contacts again through the ChatCore reached from ChatCore$44; the
            // boolean result is ignored and exceptions are not caught, so they leave run.
            case 0:
                ChatCore$44 c44 = (ChatCore$44) owner;
                List saveContacts = (List) this.payload;
                ChatCore chatCore = c44.outer;
                chatCore.phoneContactDbHelper.addPhoneContacts(saveContacts);
                return;

            case 1:
                ChatCore.applyScreenContent((ScreenContentLambda) owner, (List) payload);
                return;

            case 2:
                ChatCore.processMessageList((List) payload, (ChatMessage) owner);
                return;

            // Cases 3 and 4 carry the ChatMessage in payload, unlike case 2, where the message
            // sits in owner.
            case 3:
                ChatCore.notifyCallback((Callback) owner, (ChatMessage) payload);
                return;

            case 4:
                ChatCore.handleMessage((String) owner, (ChatMessage) payload);
                return;

            case 5:
                ChatListenerManager.onNotSeenDurationsOutput((ChatListenerManager) owner, (OutPutNotSeenDurations) payload);
                return;

            default:
                ChatListenerManager.onSignalMessageOutput((ChatListenerManager) owner, (OutputSignalMessage) payload);
                return;

        }

    }
}
