package mobile.banking.view.listview;

import ui.list.ItemRenderer;

/**
 * One row of a list with header rows (HeaderAdapter): an ItemRenderer, whose view type is a
 * RowType ordinal.
 */
public interface IItem extends ItemRenderer {
}
