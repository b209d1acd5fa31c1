/*
 * Marks property accessors as event handlers, adding no members of its own.
 */
package reflect;

public interface Accessor extends EventHandler {
}
