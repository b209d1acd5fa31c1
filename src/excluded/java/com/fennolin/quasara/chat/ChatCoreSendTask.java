/*
 * Captures thirteen arguments for ChatCore.D0 at construction and replays them in the same order
 * when run, so the call happens on whichever thread executes the task rather than the one that
 * built it.
 */
package com.fennolin.quasara.chat;

import java.util.ArrayList;

public final class ChatCoreSendTask implements Runnable {

    public final ChatCore   core;
    /**
     * This is a boolean flag, and several fields below hold types unlike their names (text is an
     * int, timeA a list). D0's parameter order, not the field names, defines what each value
     * means.
     */
    public final boolean kind;
    public final int threadId;
    /**
     * A boxed Long, so it may be null; it is passed on as the same reference.
     */
    public final Long count;
    public final int text;
    public final String items;
    public final ArrayList timeA;
    public final long timeB;
    public final long timeC;
    public final long textA;
    public final String textB;
    public final String textC;
    public final String textD;


    public ChatCoreSendTask(final ChatCore core, final boolean kind, final int threadId,
                     final Long count, final int text, final String items,
                     final ArrayList timeA, final long timeB, final long timeC,
                     final long textA, final String textB, final String textC, final String textD) {
        this.core = core;
        this.kind = kind;
        this.threadId = threadId;
        this.count = count;
        this.text = text;
        this.items = items;
        this.timeA = timeA;
        this.timeB = timeB;
        this.timeC = timeC;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
    }

    @Override
    public final void run() {
        ChatCore.D0(this.core, this.kind, this.threadId,
                this.count, this.text, this.items,
                this.timeA, this.timeB, this.timeC,
                this.textA, this.textB, this.textC, this.textD);
    }
}
