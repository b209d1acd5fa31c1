/*
 * Carries a thread id, type and uniqueId for one ChatCore thread request and forwards either
 * callback to ChatCore: onResult casts its argument to ThreadManager.ThreadResponse for
 * onThreadResponse, and onWorkDone passes result and error unchanged to onThreadWorkDone.
 */
package com.fennolin.quasara.chat;

import com.fennolin.quasara.chat.thread.ThreadManager;
import com.fennolin.quasara.util.FunctionalListener;

import callback.ResultCallback;

public final class ThreadCallbackListener implements FunctionalListener, ResultCallback {

    public final ChatCore core;
    public final long threadId;
    public final int type;
    public final String uniqueId;

    public ThreadCallbackListener(ChatCore chatCore, long threadId, int type, String uniqueID) {
        this.core = chatCore;
        this.threadId = threadId;
        this.type = type;
        this.uniqueId = uniqueID;
    }

    /**
     * Sets the same four fields as the other constructor; Java chooses between the two from the
     * argument types, String first here and long first there.
     */
    public ThreadCallbackListener(ChatCore chatCore, String uniqueID, long threadId, int type) {
        this.core = chatCore;
        this.uniqueId = uniqueID;
        this.threadId = threadId;
        this.type = type;
    }

    @Override
    public void onResult(Object o) {
        ChatCore.onThreadResponse(core, uniqueId, threadId, type, (ThreadManager.ThreadResponse) o);
    }

    @Override
    public void onWorkDone(Object result, Object errorParam) {
        ChatCore.onThreadWorkDone(core, threadId, type, uniqueId, result, errorParam);
    }
}
