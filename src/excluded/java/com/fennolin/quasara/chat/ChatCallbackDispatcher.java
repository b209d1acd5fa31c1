/*
 * Routes the results of several asynchronous ChatCore requests to static ChatCore handlers, with
 * one object serving three callback interfaces. Inside whichever callback fires, kind picks the
 * handler, and owner, key and request carry the context captured when the request was made, cast
 * to the types that handler expects. Each callback method has its own set of kinds, with a default
 * branch for every other value.
 */
package com.fennolin.quasara.chat;

import com.fennolin.quasara.ProgressHandler;
import com.fennolin.quasara.chat.contact.ContactManager;
import com.fennolin.quasara.chat.hashtag.model.RequestGetHashTagList;
import com.fennolin.quasara.chat.mention.model.RequestGetMentionList;
import com.fennolin.quasara.chat.messge.RequestGetUnreadMessagesCount;
import com.fennolin.quasara.localmodel.UnreadCount;
import com.fennolin.quasara.mainmodel.ChatMessage;
import com.fennolin.quasara.mainmodel.MessageVO;
import com.fennolin.quasara.requestobject.RequestGetContact;
import com.fennolin.quasara.requestobject.RequestGetUserRoles;
import com.fennolin.quasara.util.FunctionalListener;
import com.fennolin.quasara.util.OnWorkDone;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;
import callback.ResultCallback;
import screen.ScreenContentLambda;

public final class ChatCallbackDispatcher implements OnWorkDone, ResultCallback, FunctionalListener {

    /**
     * The same number means different things per method: 4 is the hashtag case in two-argument
     * onWorkDone but reaches the contact default in onResult.
     */
    public final int kind;

    public final Object key;
    public final Object owner;
    public final Object request;


    public ChatCallbackDispatcher(ChatCore chatCore, String uniqueID, Object getContact, int kind) {
        this.kind = kind;
        this.owner = chatCore;
        this.key = uniqueID;
        this.request = getContact;
    }

    /**
     * Kind 4 delivers a hashtag-list result and every other kind a mention-list result, with the
     * error object passed through unchanged.
     */
    @Override
    public void onWorkDone(Object result, Object error) {
        switch (kind) {

            case 4:
                ChatCore.onHashTagListResult((ChatCore) owner, (RequestGetHashTagList) request, (String) key, result, error);
                return;

            default:
                ChatCore.onMentionListResult((ChatCore) owner, (RequestGetMentionList) request, (String) key, result, error);
                return;
        }
    }

    @Override
    public void onWorkDone(Object result) {
        switch (kind) {

            // removeAll strips from the result list, in place, every thread also present in
            // arrayCache, and the remaining threads are deleted only when the cache is non-empty.
            // Example: result [A, B, C] with cache [B] leaves [A, C], which are deleted; with an
            // empty cache nothing is deleted, though the result list has still been shortened.
            case 0: {
                ChatCore$22 c22 = (ChatCore$22) owner;
                ArrayList arrayCache = (ArrayList) request;
                String uniqueId = (String) key;
                ChatCore chatCore = c22.outer;
                try {
                    if (result != null) {
                        List gotThreads = (List) result;
                        if (gotThreads.size() > 0) {
                            gotThreads.removeAll(arrayCache);
                            if (arrayCache.size() > 0) {
                                List removeThread = new ArrayList(gotThreads);
                                chatCore.messageDatabaseHelper.deleteThreads(removeThread);
                                chatCore.showLog("THREADS CACHE UPDATED", "");
                            }
                        }
                    }
                    return;
                } catch (Exception e2) {
                    chatCore.showErrorLog(e2.getMessage());
                    ChatCore.handleCacheException(chatCore, uniqueId, e2);
                    return;
                }
            }

            case 1:
                ChatCore.onUserRolesResult((ChatCore) owner, (String) key, (RequestGetUserRoles) request, result);
                return;

            default:
                ChatCore.onUnreadMessagesCountResult(((ChatCore) owner), (RequestGetUnreadMessagesCount) request, ((String) key), result);
                return;
        }
    }

    /**
     * This form stores its second argument in request and its fourth in key, so callers must pass
     * the request object second and the key fourth.
     */
    public ChatCallbackDispatcher(Object _owner, Object _key, int kind, Object _request) {
        this.kind = kind;
        this.owner = _owner;
        this.request = _key;
        this.key = _request;
    }

    /**
     * Kinds 2, 3 and 7 treat result as a Throwable; only kind 9 reads key as a MessageVO and
     * request as a ChatMessage; kinds 6, 8 and any unlisted value reach the contact-response
     * default.
     */
    @Override
    public void onResult(Object result) {
        switch (kind) {

            case 2:
                ChatCore.onSendFileError((ChatCore) owner, (String) key, (ProgressHandler.sendFileMessage) request, (Throwable) result);
                return;

            case 3:
                ChatCore.onScreenContentError((ChatCore) owner, (String) key, (ScreenContentLambda) request, (Throwable) result);
                return;

            case 5:
                ChatCore.onApiResponse((ChatCore) owner, (String) key, (List) request, (ApiResponse) result);
                return;


            case 7:
                ChatCore.onHandlerError((ChatCore) owner, (ChatHandler) request, (String) key, (Throwable) result);
                return;

            case 9:
                ChatCore.onUnreadCount((ChatCore) owner, (ChatMessage) request, (MessageVO) key, (UnreadCount) result);
                return;

            default:
                ChatCore.onContactResponse(((ChatCore) owner), (String) key, ((RequestGetContact) request), ((ContactManager.ContactResponse) result));
                return;
        }
    }
}
