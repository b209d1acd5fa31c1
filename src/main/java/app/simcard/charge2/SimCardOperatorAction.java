/*
 * Wraps a callback and a SIM operator as a no-argument function; invoking it hands the stored
 * operator to the callback and returns Unit.
 */
package app.simcard.charge2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import mobile.core.model.common.SimCardOperator;

import kotlin.Unit;

public final class SimCardOperatorAction implements Function0 {
    public final int index;
    public final Function1 callback;
    public final SimCardOperator operator;

    public SimCardOperatorAction(Function1 callback, SimCardOperator operator, int index) {
        this.index = index;
        this.callback = callback;
        this.operator = operator;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so index never changes what happens, and any int,
        // negative ones included, lands in one of them.
        switch (index) {
            case 0:
                callback.invoke(operator);
                break;
            default:
                callback.invoke(operator);
                break;
        }
        return Unit.INSTANCE;
    }
}
