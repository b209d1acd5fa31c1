/*
 * Marker interface for remaining-time results; RemainedTimeSuccess implements it.
 */
package app.ui.components;

public interface RemainedTimeState {
}
