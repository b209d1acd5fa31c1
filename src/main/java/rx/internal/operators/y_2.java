package rx.internal.operators;

import functions.Action;

/**
 * R8-named leave action of a group-by subscriber (written from ConcurrentMapOperator, which runs it when the child
 * unsubscribes): the child's own count in U is taken back; once no group is left either, the subscriber stops (d()),
 * as a group's own leaving does (ProducerArbiter).
 */
public final class y_2 implements Action {
    public final z_2 parent;

    public y_2(z_2 parent) {
        this.parent = parent;
    }

    @Override
    public void call() {
        if (this.parent.U.decrementAndGet() == 0) {
            this.parent.d();
        }
    }
}
