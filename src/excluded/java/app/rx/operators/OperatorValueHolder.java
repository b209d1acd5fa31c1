/*
 * Abstract base that hands an operator to its superclass and keeps one fixed value for subclasses.
 */
package app.rx.operators;

import fn0.g;

import rx.internal.operators.b0;

public abstract class OperatorValueHolder extends g {
    public final Object value;

    public OperatorValueHolder(Object value, b0 operator) {
        super(operator);
        this.value = value;
    }
}
