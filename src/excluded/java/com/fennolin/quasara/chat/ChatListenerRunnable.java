/*
 * Defers one ChatResponse delivery by capturing a ChatListenerManager, a uniqueId and the
 * response, then calling one static ChatListenerManager method chosen by kind when run. Each
 * branch passes the same three fields in the same order, so only the target method differs between
 * kinds.
 */
package com.fennolin.quasara.chat;

import com.fennolin.quasara.model.ChatResponse;

public final class ChatListenerRunnable implements Runnable {

    /**
     * Kinds 0 through 28 each select their own ChatListenerManager method; any other value,
     * including negatives and 29 upward, reaches supplyResponse.
     */
    public final int kind;

    /**
     * The three fields go to the chosen method unchanged and unchecked, so a null response reaches
     * the handler as null.
     */
    public final ChatListenerManager manager;
    public final String uniqueId;
    public final ChatResponse response;


    /**
     * kind is the last parameter but is stored first; because every field is final, repeated runs
     * of one instance always repeat the same delivery.
     */
    public ChatListenerRunnable(ChatListenerManager chatListenerManager, String uniqueId, ChatResponse chatResponse, int kind) {
        this.kind = kind;
        this.manager = chatListenerManager;
        this.uniqueId = uniqueId;
        this.response = chatResponse;
    }

    /**
     * run makes a single call and returns; it neither catches exceptions from the handler nor
     * retries, so any exception escapes to whatever executes the runnable.
     */
    @Override
    public final void run() {
        switch (kind) {

            case 0:
                ChatListenerManager.deliverResponse(manager, uniqueId, response);
                return;

            case 1:
                ChatListenerManager.notifyResponse(manager, uniqueId, response);
                return;

            case 2:
                ChatListenerManager.postResponse(manager, uniqueId, response);
                return;

            case 3:
                ChatListenerManager.publishResponse(manager, uniqueId, response);
                return;

            case 4:
                ChatListenerManager.dispatchResponse(manager, uniqueId, response);
                return;

            case 5:
                ChatListenerManager.forwardResponse(manager, uniqueId, response);
                return;

            case 6:
                ChatListenerManager.relayResponse(manager, uniqueId, response);
                return;

            case 7:
                ChatListenerManager.sendResponse(manager, uniqueId, response);
                return;

            case 8:
                ChatListenerManager.emitResponse(manager, uniqueId, response);
                return;

            case 9:
                ChatListenerManager.reportResponse(manager, uniqueId, response);
                return;

            case 10:
                ChatListenerManager.broadcastResponse(manager, uniqueId, response);
                return;

            case 11:
                ChatListenerManager.announceResponse(manager, uniqueId, response);
                return;

            case 12:
                ChatListenerManager.signalResponse(manager, uniqueId, response);
                return;

            case 13:
                ChatListenerManager.propagateResponse(manager, uniqueId, response);
                return;

            case 14:
                ChatListenerManager.pushResponse(manager, uniqueId, response);
                return;

            case 15:
                ChatListenerManager.transmitResponse(manager, uniqueId, response);
                return;

            case 16:
                ChatListenerManager.conveyResponse(manager, uniqueId, response);
                return;

            case 17:
                ChatListenerManager.shareResponse(manager, uniqueId, response);
                return;

            case 18:
                ChatListenerManager.routeResponse(manager, uniqueId, response);
                return;

            case 19:
                ChatListenerManager.fireResponse(manager, uniqueId, response);
                return;

            case 20:
                ChatListenerManager.triggerResponse(manager, uniqueId, response);
                return;

            case 21:
                ChatListenerManager.raiseResponse(manager, uniqueId, response);
                return;

            case 22:
                ChatListenerManager.passResponse(manager, uniqueId, response);
                return;

            case 23:
                ChatListenerManager.submitResponse(manager, uniqueId, response);
                return;

            case 24:
                ChatListenerManager.returnResponse(manager, uniqueId, response);
                return;

            case 25:
                ChatListenerManager.yieldResponse(manager, uniqueId, response);
                return;

            case 26:
                ChatListenerManager.handOverResponse(manager, uniqueId, response);
                return;

            case 27:
                ChatListenerManager.exposeResponse(manager, uniqueId, response);
                return;

            case 28:
                ChatListenerManager.presentResponse(manager, uniqueId, response);
                return;

            // Because of this default, an unlisted kind still delivers the response through
            // supplyResponse instead of dropping it.
            default:
                ChatListenerManager.supplyResponse(manager, uniqueId, response);
                return;

        }

    }
}
