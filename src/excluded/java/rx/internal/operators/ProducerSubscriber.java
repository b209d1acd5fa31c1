/*
 * Subscriber that forwards each value to the parent f through k while counting them, and hands the
 * count to parent.j on completion; any producer it receives goes to parent.y.d.
 */
package rx.internal.operators;

import hooks.ErrorHooks;
import reactive.Producer;
import reactive.Subscriber;
import rx.internal.util.c;

public final class ProducerSubscriber extends Subscriber {
    public long count;
    public final f parent;

    public ProducerSubscriber(f parent) {
        this.parent = parent;
    }

    @Override
    public void onCompleted() {
        this.parent.j(this.count);
    }

    @Override
    public void onError(Throwable throwable0) {
        f parent = this.parent;
        // An error for which c.a(parent.I, error) returns true goes on to parent.t as c.c's result
        // unless c.b rejects that result, and parent.d() then runs; other errors go to ErrorHooks.
        if(c.a(parent.I, throwable0)) {
            Throwable terminal = c.c(parent.I);
            if(!c.b(terminal)) {
                parent.t.onError(terminal);
            }
            parent.d();
            return;
        }
        ErrorHooks.onError(throwable0);
    }

    @Override
    public void onNext(Object object0) {
        ++this.count;
        this.parent.k(object0);
    }

    @Override
    public void setProducer(Producer producer) {
        this.parent.y.d(producer);
    }
}
