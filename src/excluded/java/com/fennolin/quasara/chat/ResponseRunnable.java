/*
 * Defers handing a ChatResponse and its uniqueId to ChatCore: kind 0 calls onChatResponse and any
 * other kind calls handleChatResponse, both receiving the response before the id. Because the
 * fields are final, repeated runs repeat the same call.
 */
package com.fennolin.quasara.chat;

import com.fennolin.quasara.model.ChatResponse;

public final class ResponseRunnable implements Runnable {

    public final int kind;

    public final ChatCore core;
    public final ChatResponse response;
    public final String uniqueId;


    public ResponseRunnable(ChatCore chatCore, ChatResponse chatResponse, String uniqueId, int kind) {
        this.kind = kind;
        this.core = chatCore;
        this.response = chatResponse;
        this.uniqueId = uniqueId;
    }

    @Override
    public final void run() {
        switch (kind) {

            case 0:
                ChatCore.onChatResponse(core, response, uniqueId);
                return;

            default:
                ChatCore.handleChatResponse(core, response, uniqueId);
                return;
        }

    }
}
