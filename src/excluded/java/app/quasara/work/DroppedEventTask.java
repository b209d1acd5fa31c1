/*
 * One class serves as several unrelated callbacks, and each interface method casts the shared
 * source, payload and count fields to the types it needs. map builds a history result from a
 * memory data source. accept subscribes an emitter to a cached or chat list. apply adds a
 * dropped-event count in SQLite. attachCompleter hands everything to Futures.d, and execute
 * schedules a next request time. Callers must pair each constructor with the method that matches
 * the stored objects, because a mismatch fails with ClassCastException.
 */
package app.quasara.work;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.fennolin.quasara.mainmodel.History;
import com.fennolin.quasara.repository.CacheDataSource;
import com.fennolin.quasara.repository.ChatDataSource;
import com.fennolin.quasara.repository.MemoryDataSource;
import com.fennolin.quasara.repository.NextRequestTime;

import futures.FutureSource;
import functions.Consumer;
import functions.Mapper;
import metrics.DropReason;
import reactive.Emitter;
import scheduling.UploadScheduler;
import synchronization.CriticalSection;
import transport.EventContext;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class DroppedEventTask implements Transformer, CallbackToFutureAdapter.Resolver, Consumer, Mapper, CriticalSection {
    /**
     * Only accept() reads this: 2 takes the cached-list path and any other value the chat-list
     * path. The first constructor sets it to 4.
     */
    public final int kind;
    public final Object source;
    public final long count;
    public final Object payload;

    public DroppedEventTask(MemoryDataSource memoryDataSource, long count, History history) {
        this.kind = 4;
        this.source = memoryDataSource;
        this.count = count;
        this.payload = history;
    }

    @Override
    public Object map(Object obj) {
        MemoryDataSource memoryDataSource = (MemoryDataSource) this.source;
        History history = (History) this.payload;
        List list = (List) obj;
        return MemoryDataSource.buildHistoryResult(memoryDataSource, this.count, history, list);
    }

    /**
     * Argument order differs from the other constructor: payload comes before count here, and the
     * caller supplies kind.
     */
    public DroppedEventTask(Object obj, Object obj2, long j, int i) {
        this.kind = i;
        this.source = obj;
        this.payload = obj2;
        this.count = j;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 2:
                CacheDataSource.subscribeCachedList(
                        (CacheDataSource) this.source,
                        (List) this.payload,
                        this.count,
                        (Emitter) obj);
                return;
            default:
                ChatDataSource.subscribeChatList(
                        (ChatDataSource) this.source,
                        (List) this.payload,
                        this.count,
                        (Emitter) obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) this.source;
        DropReason reason = (DropReason) this.payload;
        long j = this.count;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        // Checks whether a row already exists for this source and reason. The reason is stored as
        // its number, turned into a string for the bind arguments.
        Boolean bool =
                (Boolean)
                        ScanButtonListener.withCursor(
                                sQLiteDatabase.rawQuery(
                                        "SELECT 1 FROM log_event_dropped WHERE log_source = ? AND"
                                            + " reason = ?",
                                        new String[] {
                                            str, Integer.toString(reason.getNumber())
                                        }),
                                new ChequeRequestMarker(1));
        // No row yet, so insert one that starts at count; for example, count 3 gives
        // events_dropped_count 3.
        if (!bool.booleanValue()) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("log_source", str);
            contentValues.put("reason", Integer.valueOf(reason.getNumber()));
            contentValues.put("events_dropped_count", Long.valueOf(j));
            sQLiteDatabase.insert("log_event_dropped", null, contentValues);
            return null;
        }
        // A row exists, so count is added inside SQL. The long is concatenated into the statement,
        // so 5 yields "events_dropped_count + 5", while source and reason stay bound parameters.
        sQLiteDatabase.execSQL(
                "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + "
                        + j
                        + " WHERE log_source = ? AND reason = ?",
                new String[] {str, Integer.toString(reason.getNumber())});
        return null;
    }

    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        // Passes source, executor, count and completer straight through and returns the result of
        // Futures.d.
        return Futures.d(
                (FutureSource) this.source,
                (ScheduledExecutorService) this.payload,
                this.count,
                completer);
    }

    @Override
    public final Object execute() {
        UploadScheduler scheduler = (UploadScheduler) this.source;
        EventContext eventContext = (EventContext) this.payload;
        final ReportCallback reportCallback = scheduler.callback;
        // The next request time is the current clock time plus count; for example, time 1000 and
        // count 500 give 1500.
        long d = scheduler.clock.getTime();
        // This value goes with the event context to runJob, which needs the scheduler's callback
        // to be a ScanButtonListener.
        final long j = d + this.count;
        ((ScanButtonListener) reportCallback).runJob(new NextRequestTime(j, eventContext));
        return null;
    }
}
