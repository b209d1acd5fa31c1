/*
 * Callback for a changed value, with an optional update hook that does nothing by default.
 */
package app.banking.model;

public interface BranchSelectListener {

    void onValueChanged(Object value);

    default void onValueUpdated(Object data) {
    }
}
