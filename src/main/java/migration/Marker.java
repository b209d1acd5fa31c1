/*
 * Empty interface; a type implementing it gains only the marker type and no methods.
 */
package migration;

public interface Marker {
}
