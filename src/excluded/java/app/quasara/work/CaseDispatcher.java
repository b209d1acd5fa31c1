/*
 * Routes calls from several unrelated callback interfaces through one class, where the int given
 * to the constructor picks which body each interface method runs. One instance can be passed to
 * any of these interfaces, but only the kinds named in a method's switch get special handling, and
 * every other kind takes that method's default branch. The object holds no state beyond the kind,
 * so no call order is required. attachCompleter and onWorkDone ignore the kind entirely.
 */
package app.quasara.work;

import android.database.Cursor;
import android.util.Base64;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.work.ListenableWorker;

import com.fennolin.quasara.chat.ChatCore;
import com.fennolin.quasara.chat.contact.ContactManager;
import com.fennolin.quasara.chat.message_throttling.ChatThrottler;
import com.fennolin.quasara.chat.thread.ThreadManager;
import com.fennolin.quasara.localmodel.UnreadCount;
import com.fennolin.quasara.mainmodel.BaseMessage;
import com.fennolin.quasara.mainmodel.Contact;
import com.fennolin.quasara.util.OnWorkDone;

import java.util.ArrayList;
import java.util.List;

import functions.Mapper;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import streams.Streams;
import throttling.ThrottledRequest;
import transport.BaseTransportContext;
import transport.TransportContextBuilder;

/**
 * Shared implementation of several callback interfaces; {@code kind} selects which body runs.
 */
public final class CaseDispatcher implements StoreFunction, DoubleFunction, TextInclusionStrategy, Interpolator,
        CallbackToFutureAdapter.Resolver, Mapper, OnWorkDone {
    /**
     * Fixed at construction and read by each method on every call, so one value can mean different
     * things in different methods; for example, 2 selects a transfer curve in invoke but falls to
     * the default branch in every other switch.
     */
    public final int kind;

    public CaseDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call(Object o) {
        // The argument is cast to the type the chosen branch expects, so an object of another type
        // throws ClassCastException; kind 22 is not listed and, like any unlisted kind, wraps the
        // argument with Streams.fromList.
        switch (kind) {
            case 20:
                return ChatCore.c0((UnreadCount) o);
            case 21:
                return ChatCore.F0((UnreadCount) o);
            case 23:
                return ChatCore.X0((List) o);
            case 24:
                return ContactManager.e((Contact) o);
            case 25:
                return ContactManager.c((Contact) o);
            case 26:
                return ((BaseMessage) o).getType();
            case 27:
                return ChatThrottler.a((ThrottledRequest) o);
            case 28:
                return ThreadManager.f((com.fennolin.quasara.mainmodel.Thread) o);
            default:
                return Streams.fromList((List) o);
        }
    }

    @Override
    public Object apply(Object o) {
        // Kind 0 turns every remaining cursor row into a transport context; any other kind only
        // reports whether the cursor holds at least one row.
        int currentKind = kind;
        Cursor cursor = (Cursor) o;
        switch (currentKind) {
            case 0:
                {
                    // Columns: 1 = backend name, 2 = priority code, 3 = Base64 extras
                    ArrayList list = new ArrayList<>();
                    // Reading starts from the cursor's current position, so a cursor already past
                    // its last row yields an empty list rather than an error.
                    while (cursor.moveToNext()) {
                        TransportContextBuilder builder = BaseTransportContext.builder();
                        String backendName = cursor.getString(1);
                        // A row with a null backend name aborts the whole read with an exception,
                        // and the contexts built so far are discarded.
                        if (backendName == null) {
                            throw new NullPointerException("Null backendName");
                        }
                        builder.backendName = backendName;
                        builder.priority = PriorityMapping.valueOf(cursor.getInt(2));
                        String extrasBase64 = cursor.getString(3);
                        // Flag 0 is Base64.DEFAULT; a null column leaves extras null rather than
                        // an empty array.
                        builder.extras = extrasBase64 == null ? null : Base64.decode(extrasBase64, 0);
                        list.add(builder.build());
                    }
                    return list;
                }
            default:
                // Returns a boxed Boolean without moving the cursor: true for a cursor with 3
                // rows, false for an empty one.
                return cursor.getCount() > 0;
        }
    }

    /**
     * Fails the future at once and returns the string CallbackToFutureAdapter uses to label it;
     * the kind plays no part.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        completer.setException(new IllegalStateException("Expedited WorkRequests require a ListenableWorker to provide an implementation for`getForegroundInfoAsync()`"));
        return "default failing getForegroundInfoAsync";
    }

    @Override
    public float getInterpolation(float input) {
        // Kinds 12 to 17 each pass a different type code to Transition, and all other kinds use
        // code 1; the interpolator is looked up again on every call, always with a null second
        // argument.
        switch (kind) {
            case 12:
                return Transition.getInterpolator(0, null).getInterpolation(input);
            case 13:
                return Transition.getInterpolator(6, null).getInterpolation(input);
            case 14:
                return Transition.getInterpolator(4, null).getInterpolation(input);
            case 15:
                return Transition.getInterpolator(3, null).getInterpolation(input);
            case 16:
                return Transition.getInterpolator(2, null).getInterpolation(input);
            case 17:
                return Transition.getInterpolator(5, null).getInterpolation(input);
            default:
                return Transition.getInterpolator(1, null).getInterpolation(input);
        }
    }

    @Override
    public double invoke(double x) {
        // Kinds 2 to 7 apply a forward or inverse transfer function of the extended sRGB, BT.2020
        // PQ or BT.2020 HLG color space to x; any other kind returns x unchanged, so 0.5 stays
        // 0.5.
        switch (kind) {
            case 2:
                return ColorSpaces.INSTANCE.getExtendedSrgb().getEotf().invoke(x);
            case 3:
                return ColorSpaces.INSTANCE.getBt2020Pq().getOetf().invoke(x);
            case 4:
                return ColorSpaces.INSTANCE.getBt2020Hlg().getOetf().invoke(x);
            case 5:
                return ColorSpaces.INSTANCE.getBt2020Pq().getEotf().invoke(x);
            case 6:
                return ColorSpaces.INSTANCE.getBt2020Hlg().getEotf().invoke(x);
            case 7:
                return ColorSpaces.INSTANCE.getExtendedSrgb().getOetf().invoke(x);
            default:
                return x;
        }
    }

    @Override
    public boolean isIncluded(Rect rect, Rect other) {
        // Kind 9 uses the containsCenter strategy, kind 10 anyOverlap, and every other kind
        // containsAll.
        switch (kind) {
            case 9:
                return TextInclusionStrategy.Companion.getContainsCenter().isIncluded(rect, other);
            case 10:
                return TextInclusionStrategy.Companion.getAnyOverlap().isIncluded(rect, other);
            default:
                return TextInclusionStrategy.Companion.getContainsAll().isIncluded(rect, other);
        }
    }

    @Override
    public void onWorkDone(Object o) {
        // Passes the result straight to ChatCore whatever the kind.
        ChatCore.D1(o);
    }
}
