/*
 * Adapts two unrelated callbacks: built with a ChatCore, its onWorkDone forwards kind, uniqueId,
 * result and error to ChatCore.onTaskWorkDone; built with a LiveDataObserver2 and
 * CloseableRegistry, its execute reschedules the registry and returns null. Each method casts
 * owner and data to the types of one constructor only, so calling the other method on an instance
 * throws ClassCastException.
 */
package com.fennolin.quasara.chat;

import com.fennolin.quasara.util.FunctionalListener;

import guard.GuardedTask;
import observer.LiveDataObserver2;
import registry.CloseableRegistry;

public final class ChatTaskListener implements FunctionalListener, GuardedTask {

    public final int kind;
    public final Object data;

    public final Object owner;


    public ChatTaskListener(int kind, ChatCore chatCore, String uniqueId) {
        this.owner = chatCore;
        this.kind = kind;
        this.data = uniqueId;
    }

    public ChatTaskListener(LiveDataObserver2 observer, CloseableRegistry registry, int kind) {
        this.owner = observer;
        this.data = registry;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        LiveDataObserver2 observer = (LiveDataObserver2) this.owner;
        CloseableRegistry registry = (CloseableRegistry) this.data;
        // Schedule again with the count increased by one
        observer.scheduler.schedule(registry, kind + 1, false);
        return null;
    }

    @Override
    public void onWorkDone(Object result, Object objErrorOutPut) {
        ChatCore.onTaskWorkDone(((ChatCore) owner), kind, (String) data, result, objErrorOutPut);
    }
}
