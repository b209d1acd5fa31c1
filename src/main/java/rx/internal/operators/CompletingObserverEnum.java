/*
 * Single-instance OnSubscribe that completes each subscriber at once without emitting values;
 * EMPTY is the one Observable built from it, and every emptyObserver call returns it.
 */
package rx.internal.operators;

import reactive.Observable;
import reactive.OnSubscribe;
import reactive.Subscriber;

public enum CompletingObserverEnum implements OnSubscribe {
    INSTANCE;

    static final Observable<Object> EMPTY;

    static {
        EMPTY = Observable.create(CompletingObserverEnum.INSTANCE);
    }

    public static Observable emptyObserver() {
        return CompletingObserverEnum.EMPTY;
    }

    @Override
    public void setSubscriber(Object observer) {
        ((Subscriber)observer).onCompleted();
    }
}
