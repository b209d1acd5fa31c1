/*
 * Defers one ChatCore list operation: kind 0 calls handleItems with the captured list and any
 * other kind calls updateItems, passing the same list reference that was given to the constructor.
 */
package com.fennolin.quasara.chat;

import java.util.List;

public final class ListActionRunnable implements Runnable {

    public final int kind;

    public final ChatCore core;
    public final List items;


    public ListActionRunnable(ChatCore chatCore, List list, int kind) {
        this.kind = kind;
        this.core = chatCore;
        this.items = list;
    }

    @Override
    public final void run() {
        switch (kind) {

            case 0:
                ChatCore.handleItems(core, items);
                return;

            default:
                ChatCore.updateItems(core, items);
                return;
        }
    }
}
