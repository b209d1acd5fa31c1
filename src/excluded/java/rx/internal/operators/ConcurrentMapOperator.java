package rx.internal.operators;

import java.util.concurrent.ConcurrentHashMap;
import reactive.Operator;
import reactive.Subscriber;
import rx.internal.util.l;
import subscriptions.ActionSubscription;
import app.quasara.work.CaseDispatcher;

public final class ConcurrentMapOperator implements Operator {
    public final CaseDispatcher caseId;
    public final rx.internal.util.r_2 helper;
    public final int bufferSize;

    public ConcurrentMapOperator(CaseDispatcher caseId) {
        this.caseId = caseId;
        this.helper = rx.internal.util.r_2.INSTANCE;
        // Buffer size comes from l.d.
        this.bufferSize = l.d;
    }

    @Override
    public Object call(Object object0) {
        Subscriber child = (Subscriber)object0;
        // A fresh ConcurrentHashMap per call, so separate subscriptions share no map state.
        z_2 groupSubscriber = new z_2(child, this.caseId, this.helper, this.bufferSize, new ConcurrentHashMap());
        y_2 unsubscribeAction = new y_2(groupSubscriber);
        child.add(new ActionSubscription(unsubscribeAction));
        child.setProducer(groupSubscriber.I);
        return groupSubscriber;
    }
}
