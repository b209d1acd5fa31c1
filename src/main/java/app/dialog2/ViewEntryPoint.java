/*
 * Declares no methods; HiltComponentService casts its component to this type.
 */
package app.dialog2;

public interface ViewEntryPoint {
}
