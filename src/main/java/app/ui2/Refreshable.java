/*
 * Interface with one no-argument refresh method for implementers to provide.
 */
package app.ui2;

public interface Refreshable {
    void refresh();
}
