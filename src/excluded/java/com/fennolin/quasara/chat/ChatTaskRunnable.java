/*
 * Runs one deferred ChatCore or ChatListenerManager action chosen by kind, with target, payload
 * and uniqueId holding whatever that action needs. Cases 0 to 9 work on ChatCore directly or
 * through a ChatCore$30 or ChatCore$44 holder, reaching the ChatCore through its outer field;
 * cases 10 onward deliver an output to a ChatListenerManager. Only the cache cases 1 and 2 catch
 * exceptions, logging them and passing them to ChatCore.handleCacheException; the other cases let
 * exceptions escape run.
 */
package com.fennolin.quasara.chat;

import android.content.Context;

import com.fennolin.quasara.ProgressHandler;
import com.fennolin.quasara.chat.assistant.request_model.GetAssistantHistoryRequest;
import com.fennolin.quasara.chat.assistant.request_model.GetAssistantRequest;
import com.fennolin.quasara.chat.thread.request.GetMutualGroupRequest;
import com.fennolin.quasara.mainmodel.ChatMessage;
import com.fennolin.quasara.model.ChatResponse;
import com.fennolin.quasara.model.Contacts;
import com.fennolin.quasara.model.ErrorOutPut;
import com.fennolin.quasara.model.OutPutMapNeshan;
import com.fennolin.quasara.model.OutPutThread;
import com.fennolin.quasara.model.ResultThread;
import com.fennolin.quasara.requestobject.RequestBlockList;
import com.fennolin.quasara.requestobject.RequestCreateThreadWithFile;
import com.fennolin.quasara.requestobject.RetryUpload;
import com.fennolin.quasara.util.QuasaRaException;

import java.util.List;

public final class ChatTaskRunnable implements Runnable {

    public final Object target;
    public final Object payload;
    public final int kind;

    /**
     * Despite its name, this field holds whatever the chosen case needs third: a
     * RequestCreateThreadWithFile, a String, a ChatMessage, a sendFileMessage handler, a
     * GetMutualGroupRequest or a listener output.
     */
    public final Object uniqueId;


    public ChatTaskRunnable(Object target, Object extraData, int kind, Object uniqueId) {
        this.kind = kind;
        this.target = target;
        this.payload = extraData;
        this.uniqueId = uniqueId;
    }


    @Override
    public final void run() {
        switch (kind) {

            // In this case the uniqueId field carries the create-thread request, whose upload
            // request is handed to startThreadImageUpload along with the created thread.
            case 0:
                ChatCore$30 c30 = (ChatCore$30) target;
                ResultThread thread = (ResultThread) payload;
                RequestCreateThreadWithFile createThreadRequest = (RequestCreateThreadWithFile) uniqueId;
                ChatCore chatCore = c30.outer;
                ChatCore.startThreadImageUpload(chatCore, thread, createThreadRequest.getUploadThreadImageRequest());
                return;

            case 1:
                ChatCore$44 c44 = (ChatCore$44) target;
                List saveContacts = (List) payload;
                // This local variable shadows the field, which is why the other cases read the
                // field through this.
                String uniqueId = (String) this.uniqueId;
                ChatCore chatCore2 = c44.outer;
                try {
                    // When addPhoneContacts reports false, the cache is disabled with a
                    // ListenerRunnable of kind 0 as the follow-up, which calls addPhoneContacts
                    // again with the same list.
                    if (!chatCore2.phoneContactDbHelper.addPhoneContacts(saveContacts)) {
                        chatCore2.disableCache(new ListenerRunnable(0, c44, saveContacts));
                    }
                } catch (Exception e2) {
                    chatCore2.showErrorLog("Updating Contacts cache failed: " + e2.getMessage());
                    ChatCore.handleCacheException(chatCore2, uniqueId, e2);
                }
                return;

            case 2:
                ChatCore$44 c442 = (ChatCore$44) target;
                ChatResponse chatResponse3 = (ChatResponse) payload;
                String uniqueId2 = (String) this.uniqueId;
                ChatCore chatCore3 = c442.outer;
                // Saving is skipped entirely while the static cache flag is off; otherwise the
                // response result is cast to Contacts and its inner list is saved.
                if (ChatCore.cache) {
                    try {
                        ChatCore.getCacheHelper().saveContactsResultFromServer(((Contacts) chatResponse3.getResult()).getResult());
                    } catch (Exception e3) {
                        chatCore3.showErrorLog("Saving Contacts Failed: " + e3.getMessage());
                        ChatCore.handleCacheException(chatCore3, uniqueId2, e3);
                    }
                }
                return;

            case 3:
                ChatCore.runGetAssistantHistory((ChatCore) target, (GetAssistantHistoryRequest) payload, (String) this.uniqueId);
                return;

            case 4:
                ChatCore.runGetAssistants((ChatCore) target, (GetAssistantRequest) payload, (String) this.uniqueId);
                return;

            case 5:
                ChatCore.runWithContext((ChatCore) target, (Context) payload, (String) this.uniqueId);
                return;

            case 6:
                ChatCore.onMessageError((ChatCore) target, (QuasaRaException) payload, (ChatMessage) this.uniqueId);
                return;

            case 7:
                ChatCore.runRetryUpload((ChatCore) target, (RetryUpload) payload, (ProgressHandler.sendFileMessage) this.uniqueId);
                return;

            case 8:
                ChatCore.runGetBlockList((ChatCore) target, (RequestBlockList) payload, (String) this.uniqueId);
                return;

            case 9:
                // Here payload holds the String and uniqueId holds the request, the reverse of
                // cases 3, 4 and 8.
                ChatCore.runGetMutualGroups((ChatCore) target, (String) payload, (GetMutualGroupRequest) this.uniqueId);
                return;

            case 10:
                ChatListenerManager.onMapNeshanOutput((ChatListenerManager) target, (String) payload, (OutPutMapNeshan) this.uniqueId);
                return;

            case 11:
                ChatListenerManager.onErrorOutput((ChatListenerManager) target, (String) payload, (ErrorOutPut) this.uniqueId);
                return;

            case 12:
                ChatListenerManager.onThreadOutput((ChatListenerManager) target, (String) payload, (OutPutThread) this.uniqueId);
                return;

            // Any kind not listed above, 13 and upward or negative, delivers a plain text output.
            default:
                ChatListenerManager chatListenerManager = (ChatListenerManager) target;
                ChatListenerManager.onTextOutput(chatListenerManager, (String) payload, (String) this.uniqueId);
                return;

        }

    }
}
