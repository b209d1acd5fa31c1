/*
 * Captures a thread-list load together with a token and a ChatHandler, and when run passes all of
 * them unchanged to ChatCore.runLoadThreadsWithHandler. Count, threadId and limit are boxed types,
 * so any of them may be null here and would be handed on as null.
 */
package com.fennolin.quasara.chat;

import java.util.ArrayList;

public final class ThreadsLoadWithHandlerRunnable implements Runnable {

    public final Integer count;
    public final Long threadId;
    public final Integer limit;
    public final long offset;
    public final long fromTime;
    public final long toTime;
    public final String name, fromDate, toDate;
    public final String token;

    public final ChatHandler handler;

    public final ArrayList items;

    public final boolean forceRefresh;

    public final ChatCore core;


    public ThreadsLoadWithHandlerRunnable(ChatCore chatCore, boolean forceCache, Integer nextCount, Long threadId, Integer limit, String name, ArrayList list, long firstMessageId, long lastMessageId, long offset, String fromDate, String toDate, String token, ChatHandler chatHandler) {
        this.core = chatCore;
        this.forceRefresh = forceCache;
        this.count = nextCount;
        this.threadId = threadId;
        this.limit = limit;
        this.name = name;
        this.items = list;
        // Unlike ThreadsLoadRunnable, this class stores firstMessageId as fromTime and
        // lastMessageId as toTime.
        this.fromTime = firstMessageId;
        this.toTime = lastMessageId;
        this.offset = offset;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.token = token;
        this.handler = chatHandler;
    }

    @Override
    public final void run() {
        ChatCore.runLoadThreadsWithHandler(core, forceRefresh, count, threadId, limit, name, items, fromTime, toTime, offset, fromDate, toDate, token, handler);
    }
}
