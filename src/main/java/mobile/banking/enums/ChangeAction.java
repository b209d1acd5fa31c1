/*
 * Marks whether a change adds or removes an item.
 */
package mobile.banking.enums;

public enum ChangeAction {
    Add,
    Remove;
}
