/*
 * Row kinds; their ordinals serve as list view types, and headers are disabled.
 */
package mobile.banking.adapter;

public enum RowType {
    LIST_ITEM, HEADER_ITEM
}
