/*
 * Shared instance in a static field whose toString returns "kotlin.Unit".
 */
package app.core.coroutine;

public final class UnitValue {

    public static final UnitValue instance = new UnitValue();

    public final String toString() {
        return "kotlin.Unit";
    }
}
