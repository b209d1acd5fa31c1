/*
 * OperatorValueHolder that also keeps, in a typed field, the ProducerArbiter it passes to its
 * superclass.
 */
package rx.internal.operators;

import app.rx.operators.OperatorValueHolder;

public final class ProducerSubscriberWrapper extends OperatorValueHolder {
    public final ProducerArbiter arbiter;

    public ProducerSubscriberWrapper(Object defaultValue, ProducerArbiter arbiter) {
        super(defaultValue, arbiter);
        this.arbiter = arbiter;
    }
}
