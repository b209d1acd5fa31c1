/*
 * Marks an event handler used as a function, adding no members beyond EventHandler.
 */
package reflect;

public interface EventFunction extends EventHandler {}
