/*
 * Adapts a Kotlin Function1 to java.util.function.Predicate: test invokes the function, cast as
 * kind directs, and unboxes its result as the boolean answer.
 */
package app.loans;

import app.callbacks2.ActionLambda2;

import app.flow4.ItemDeleteCallback;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {
    public final int kind;
    public final kotlin.jvm.functions.Function1 function;

    public PredicateAdapter(kotlin.jvm.functions.Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    // kind selects the concrete function type to invoke
    @Override
    public final boolean test(Object obj) {
        // Kinds 0 and 1 first cast to ActionLambda2 or ItemDeleteCallback; 2 and any other value
        // call the Function1 directly. A null result throws NullPointerException on unboxing.
        switch (this.kind) {
            case 0:
                return (Boolean) ((ActionLambda2) this.function).invoke(obj);
            case 1:
                return (Boolean) ((ItemDeleteCallback) this.function).invoke(obj);
            case 2:
                return (Boolean) this.function.invoke(obj);
            default:
                return (Boolean) this.function.invoke(obj);
        }
    }
}
