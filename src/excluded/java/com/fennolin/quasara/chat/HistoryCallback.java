/*
 * Receives a message list for one thread and continues the history request: it updates a shared
 * gap flag from that list, then either asks ChatCore to fetch history from the server, handing a
 * ChatCore$24$1 the list and the flag, or records a "Chat is not ready" error with code 6003 and
 * the request id.
 */
package com.fennolin.quasara.chat;

import com.fennolin.quasara.chat.messge.MessageManager;
import com.fennolin.quasara.mainmodel.History;
import com.fennolin.quasara.util.Util;

import java.util.List;

import callback.ResultCallback;

public final class HistoryCallback implements ResultCallback {

    public final ChatCore$24 callback;
    /**
     * A one-element array, so the value written at index 0 here is seen by the code that created
     * this callback and by the ChatCore$24$1 it builds.
     */
    public final boolean[] gapFlag;
    public final History history;

    public final long threadId;

    public final String uniqueId;

    public final String requestId;


    public HistoryCallback(ChatCore$24 callback, boolean[] gapFlag, History history, long threadId, String uniqueId, String requestId) {
        this.callback = callback;
        this.gapFlag = gapFlag;
        this.history = history;
        this.threadId = threadId;
        this.uniqueId = uniqueId;
        this.requestId = requestId;
    }

    @Override
    public final void onResult(Object finalResult) {
        List finalResultList = (List) finalResult;
        // Clear the flag when the list is empty or has gaps
        if (Util.isNullOrEmpty(finalResultList)) {
            // Neither check ever sets the flag to true, so a non-empty list without gaps leaves it
            // as it was.
            this.gapFlag[0] = false;
        }
        if (MessageManager.hasGap(finalResultList)) {
            this.gapFlag[0] = false;
        }
        ChatCore$24 chatHandler = this.callback;
        ChatCore chatCore = chatHandler.outer;
        if (chatCore.chatReady) {
            ChatCore.fetchHistoryFromServer(chatCore, this.history, this.threadId, this.uniqueId, new ChatCore$24$1(chatHandler, this.requestId, this.threadId, this.gapFlag, finalResultList), this.requestId);
        } else {
            ChatCore.captureChatError(chatCore, "Chat is not ready", 6003L, this.requestId);
        }
    }
}
