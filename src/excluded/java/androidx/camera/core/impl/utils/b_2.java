/*
 * Packs thirty different deferred calls into one Runnable type. The selector picks a branch, and
 * each branch casts the two stored operands to the types its static target expects before calling
 * it. Branches cover CameraX threading, dual-surface processing and audio capture, font, Room
 * transaction, window layout, work scheduling and constraint tracking, plus the app's chat,
 * contact sync, reply notification, message-database, connection, reconnect and network-state
 * code. The operands are plain Objects, so nothing at construction ties them to the selector; a
 * wrong pairing only shows up when run() casts them.
 */
package androidx.camera.core.impl.utils;

import android.content.Context;
import android.graphics.Typeface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.res.ResourcesCompat;
import androidx.room.TransactionExecutor;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import com.fennolin.quasara.cachemodel.CacheBlockedContact;
import com.fennolin.quasara.cachemodel.CacheContact;
import com.fennolin.quasara.cachemodel.GapMessageVO;
import com.fennolin.quasara.cachemodel.queue.SendingQueueCache;
import com.fennolin.quasara.cachemodel.queue.UploadingQueueCache;
import com.fennolin.quasara.cachemodel.queue.WaitQueueCache;
import com.fennolin.quasara.chat.ChatCore;
import com.fennolin.quasara.chat.contact.SyncContactHelper;
import com.fennolin.quasara.chat.user.profile.ResultUpdateProfile;
import com.fennolin.quasara.mainmodel.ChatMessage;
import com.fennolin.quasara.model.ChatResponse;
import com.fennolin.quasara.notification.ReplyReceiver;
import com.fennolin.quasara.persistance.MessageDatabaseHelper;
import com.fennolin.quasara.persistance.ReactionMessagesDbHelper;
import com.fennolin.quasara.persistance.UnreadMessagesDbHelper;
import com.fennolin.quasara.requestobject.RequestConnect;
import com.fennolin.quasara.util.NetworkUtils.ChatConnection;
import com.fennolin.quasara.util.NetworkUtils.ReconnectHandler;
import com.fennolin.quasara.util.NetworkUtils.network_state.NetworkStateReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import reconnect.ReconnectRequestInfo;

public final class b_2 implements Runnable {
    // Selects which call run() makes.
    public final int c;
    public final Object d;
    public final Object q;

    /**
     * Selector first, then the two operands: every branch passes d as the target's first parameter
     * and q as its second.
     */
    public b_2(int i, Object obj, Object obj2) {
        this.c = i;
        this.d = obj;
        this.q = obj2;
    }

    @Override
    public final void run() {
        switch (this.c) {
            // Selector 0 gives Threads.a a Runnable together with a CountDownLatch.
            case 0:
                Threads.a((Runnable) this.d, (CountDownLatch) this.q);
                return;
            // Selectors 1 and 2 both target a DualSurfaceProcessor and differ only in whether the
            // payload is an incoming SurfaceRequest or a SurfaceOutput.
            case 1:
                DualSurfaceProcessor.g((DualSurfaceProcessor) this.d, (SurfaceRequest) this.q);
                return;
            case 2:
                DualSurfaceProcessor.f((DualSurfaceProcessor) this.d, (SurfaceOutput) this.q);
                return;
            // Selectors 3 to 6 all feed AudioSource statics. In case 4 the first operand is an
            // AudioSourceCallback rather than the source, paired with a Throwable, while case 6
            // carries the callback as the second operand.
            case 3:
                AudioSource.d((AudioSource) this.d, (BufferProvider) this.q);
                return;
            case 4:
                AudioSource.c((AudioSource.AudioSourceCallback) this.d, (Throwable) this.q);
                return;
            case 5:
                AudioSource.f((AudioSource) this.d, (CallbackToFutureAdapter.Completer) this.q);
                return;
            case 6:
                AudioSource.i((AudioSource) this.d, (AudioSource.AudioSourceCallback) this.q);
                return;
            case 7:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) this.d, (Typeface) this.q);
                return;
            // Here, as in case 12, the task comes first and its TransactionExecutor second,
            // reversing the owner-first order most branches use.
            case 8:
                TransactionExecutor.a((Runnable) this.d, (TransactionExecutor) this.q);
                return;
            // The ArrayList is cast as a raw type, so its element type is not checked until the
            // target reads it.
            case 9:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) this.d, (ArrayList) this.q);
                return;
            case 10:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) this.d, (WindowLayoutInfo) this.q);
                return;
            case 11:
                TimeLimiter.a((TimeLimiter) this.d, (StartStopToken) this.q);
                return;
            // The List comes first and its ConstraintTracker second.
            case 12:
                ConstraintTracker.a((List) this.d, (ConstraintTracker) this.q);
                return;
            // Selectors 13 and onward call into the app's chat code with an object and the payload
            // it should act on.
            case 13:
                SyncContactHelper.a((SyncContactHelper.SyncContactObservable) this.d, (ChatMessage) this.q);
                return;
            case 14:
                ReplyReceiver.a((ReplyReceiver) this.d, (ChatResponse) this.q);
                return;
            // Selectors 15 to 24 each reach a different MessageDatabaseHelper static with distinct
            // payload types, but IClearMessageCache recurs in 25 and 26 and ChatResponse in 14, so
            // the payload type alone does not identify the branch.
            case 15:
                MessageDatabaseHelper.p0((MessageDatabaseHelper) this.d, (SendingQueueCache) this.q);
                return;
            case 16:
                MessageDatabaseHelper.E0((MessageDatabaseHelper) this.d, (CacheBlockedContact) this.q);
                return;
            case 17:
                MessageDatabaseHelper.b((MessageDatabaseHelper) this.d, (ChatCore.IClearMessageCache) this.q);
                return;
            case 18:
                MessageDatabaseHelper.l((MessageDatabaseHelper) this.d, (WaitQueueCache) this.q);
                return;
            case 19:
                MessageDatabaseHelper.I0((MessageDatabaseHelper) this.d, (ResultUpdateProfile) this.q);
                return;
            case 20:
                MessageDatabaseHelper.d((MessageDatabaseHelper) this.d, (GapMessageVO) this.q);
                return;
            case 21:
                MessageDatabaseHelper.v((MessageDatabaseHelper) this.d, (CacheContact) this.q);
                return;
            // The payload is cast to a boxed Long, so an Integer here throws ClassCastException
            // instead of widening, while a null passes the cast.
            case 22:
                MessageDatabaseHelper.k((MessageDatabaseHelper) this.d, (Long) this.q);
                return;
            case 23:
                MessageDatabaseHelper.p((MessageDatabaseHelper) this.d, (UploadingQueueCache) this.q);
                return;
            case 24:
                MessageDatabaseHelper.E((MessageDatabaseHelper) this.d, (ChatResponse) this.q);
                return;
            // Cases 17, 25 and 26 share the IClearMessageCache payload but go to three different
            // database helpers.
            case 25:
                ReactionMessagesDbHelper.a((ReactionMessagesDbHelper) this.d, (ChatCore.IClearMessageCache) this.q);
                return;
            case 26:
                UnreadMessagesDbHelper.i((UnreadMessagesDbHelper) this.d, (ChatCore.IClearMessageCache) this.q);
                return;
            // Cases 27 and 28 pass a connect request or reconnect info to the connection and
            // reconnect handlers.
            case 27:
                ChatConnection.e((ChatConnection) this.d, (RequestConnect) this.q);
                return;
            case 28:
                ReconnectHandler.a((ReconnectHandler) this.d, (ReconnectRequestInfo) this.q);
                return;
            // Every selector above 28, and any negative one, falls through to this
            // NetworkStateReceiver call with a Context payload.
            default:
                NetworkStateReceiver.a((NetworkStateReceiver) this.d, (Context) this.q);
                return;
        }
    }
}
