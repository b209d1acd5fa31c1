/*
 * One class implements several single-method interfaces, and its single operation field chooses
 * what each one does. a_4 maps an input to a result for codes 0 to 14, using reaction,
 * unread-count, cache, memory-source and manager helpers. extract reads a string from an Android
 * Context for codes 21 to 24, and then passes a Task to one of two FcmBroadcastProcessor methods.
 * The methods d and e ignore operation entirely.
 */
package com.fennolin.quasara.persistance;

import android.content.Context;

import com.fennolin.quasara.chat.contact.ContactManager;
import com.fennolin.quasara.chat.messge.MessageManager;
import com.fennolin.quasara.chat.thread.ThreadManager;
import com.fennolin.quasara.localmodel.UnreadCount;
import com.fennolin.quasara.model.ChatResponse;
import com.fennolin.quasara.repository.CacheDataSource;
import com.fennolin.quasara.repository.MemoryDataSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import io.sentry.l3_2;
import io.sentry.r1_2;
import io.sentry.s0_2;
import io.sentry.s1_2;

import java.util.List;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class ResultMappingFunction implements jn0.e, com.google.android.material.textfield.x_2,
        LibraryVersionComponent.VersionExtractor, Continuation, s1_2, s0_2 {

    /**
     * Read by a_4, extract and then, each through its own switch. A code meant for one method
     * therefore lands on the default branch in the others; for example, 21 in a_4 reaches
     * mapThreadResponse.
     */
    public final int operation;

    @Override
    public Object a_4(Object object) {

        // Codes 0 to 14 each cast the input to the type their helper takes. Codes 15 and above,
        // and negatives, reach the default, which casts to ThreadManager.ThreadResponse and throws
        // ClassCastException for any other non-null input.
        switch (operation){

            case 0:
               return ReactionMessagesDbHelper.mapReactionList((List) object);

            case 1:
                return ReactionMessagesDbHelper.mapReactionCountList((List) object);

            case 2:
                return UnreadMessagesDbHelper.mapThread((com.fennolin.quasara.mainmodel.Thread) object);

            case 3:
                return UnreadMessagesDbHelper.mapUnreadCount((UnreadCount) object);
            case 4:
                return UnreadMessagesDbHelper.mapThreadList((List) object);

            case 5:
                // Returns the list's toString text. A null input yields the string "null" rather
                // than throwing, because the cast selects String.valueOf(Object).
                return String.valueOf((List) object);

            case 6:
                return UnreadMessagesDbHelper.mapKey((String) object);

            case 7:
                return UnreadMessagesDbHelper.mapIdList((List) object);
            case 8:
                return CacheDataSource.getContactResult((ChatResponse) object);

            case 9:
                return CacheDataSource.getMessageResult((ChatResponse) object);

            case 10:
               return MessageManager.sortMessages((List) object);

            case 11:

            return MemoryDataSource.mapHistoryResponse((MessageManager.HistoryResponse) object);

            case 12:
                return ContactManager.sortContacts((List) object) ;

            case 13:
                return MemoryDataSource.mapContactResponse((ContactManager.ContactResponse) object);

            case 14:
                return ThreadManager.sortThreads((List) object) ;

            default:

               return MemoryDataSource.mapThreadResponse((ThreadManager.ThreadResponse) object);

        }
    }

    @Override
    public void d(r1_2 scope) {
        // Resets the passed scope in place and returns nothing. It nulls b and c, clears its
        // collections, and calls scope.a between clearing h and n.
        scope.b = null;
        scope.c = null;
        scope.d.clear();
        l3_2 entries = scope.e;
        entries.clear();
        // Each observer receives the same entries object just after it was cleared, so it sees it
        // empty. This depends on e being cleared before the loop.
        for (io.sentry.f0_2 observer : scope.i.getScopeObservers()) {
            observer.f(entries);
        }
        scope.f.clear();
        scope.g.clear();
        scope.h.clear();
        scope.a();
        scope.n.clear();
    }

    @Override
    public Object e() {
        // Always returns null, whatever operation holds.
        return null;
    }

    @Override
    public String extract(Object object) {
        // The cast runs before the switch, so a non-Context argument throws ClassCastException for
        // every code.
        Context context = (Context) object;
        // 21, 22 and 23 select c, b and d of FirebaseCommonRegistrar; 24 or any other code uses a.
        switch (operation) {
            case 21:
                return FirebaseCommonRegistrar.c(context);
            case 22:
                return FirebaseCommonRegistrar.b(context);
            case 23:
                return FirebaseCommonRegistrar.d(context);
            default:
                return FirebaseCommonRegistrar.a(context);
        }
    }

    @Override
    public Object then(Task task) {
        // Only 25 calls d; every other code, including 26 or 0, calls c with the same Task.
        switch (operation) {
            case 25:
                return FcmBroadcastProcessor.d(task);
            default:
                return FcmBroadcastProcessor.c(task);
        }
    }
}
