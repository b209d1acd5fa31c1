/*
 * Captures the arguments of a thread-list load and, when run, passes all twelve unchanged to
 * ChatCore.runLoadThreads.
 */
package com.fennolin.quasara.chat;

import java.util.ArrayList;

public final class ThreadsLoadRunnable implements Runnable {

    public final int count;

    public final long threadId;

    public final int limit;

    public final long offset;

    public final long fromTime;

    public final long toTime;

    public final String name, fromDate, toDate;

    public final ArrayList items;

    public final boolean forceRefresh;

    public final ChatCore core;


    public ThreadsLoadRunnable(ChatCore chatCore, boolean forceCache, int nextCount, long threadId, int limit, String name, ArrayList list, long lastMessageId, long firstMessageId, long offset, String fromDate, String toDate) {
        this.core = chatCore;
        this.forceRefresh = forceCache;
        this.count = nextCount;
        this.threadId = threadId;
        this.limit = limit;
        this.name = name;
        this.items = list;
        // The lastMessageId argument is stored as fromTime and firstMessageId as toTime, and both
        // reach runLoadThreads in that order, so callers must pass the last message id before the
        // first.
        this.fromTime = lastMessageId;
        this.toTime = firstMessageId;
        this.offset = offset;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    @Override
    public final void run() {
        ChatCore.runLoadThreads(core, forceRefresh, count, threadId, limit, name, items, fromTime, toTime, offset, fromDate, toDate);
    }
}
