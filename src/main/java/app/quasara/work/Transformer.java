/*
 * Single-method contract that turns one untyped object into another result.
 */
package app.quasara.work;

public interface Transformer {
    Object apply(Object obj);
}
