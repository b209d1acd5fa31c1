/*
 * Defers a contact-list step on ChatCore tied to a uniqueId: kind 0 calls handleContactList and
 * every other kind calls processContactList, both receiving the key before the list, the reverse
 * of the constructor's order.
 */
package com.fennolin.quasara.chat;

import java.util.List;

public final class ListRunnable implements Runnable {

    public final int kind;

    public final ChatCore core;
    public final List items;
    public final String key;


    public ListRunnable(ChatCore chatCore, List processedResultContacts, String uniqueID, int kind) {
        this.kind = kind;
        this.core = chatCore;
        this.items = processedResultContacts;
        this.key = uniqueID;
    }

    @Override
    public final void run() {
        switch (kind) {

            case 0:
                ChatCore.handleContactList(core, key, items);
                return;

            default:
                ChatCore.processContactList(core, key, items);
                return;
        }
    }
}
