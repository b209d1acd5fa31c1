/*
 * An empty abstract base type with no members; it cannot be instantiated directly.
 */
package app.base;

public abstract class ResultBase {
}
