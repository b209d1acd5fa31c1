/*
 * Runs the action of a tapped popup entry. It dismisses the popup first, then calls the listener
 * of the ActionItem at the tapped position with the tapped row's view, so items must hold
 * ActionItem objects in display order.
 */
package mobile.banking.util;

public final class DropdownItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    public final android.widget.ListPopupWindow popupWindow;
    public final java.util.ArrayList items;

    public DropdownItemClickListener(android.widget.ListPopupWindow popupwindow, java.util.ArrayList arraylist) {
        popupWindow = popupwindow;
        items = arraylist;
    }

    @Override
    public final void onItemClick(android.widget.AdapterView adapterview, android.view.View view, int i, long l) {
        popupWindow.dismiss();
        ((mobile.banking.adapter.ActionItem) items.get(i)).listener.onClick(view);
    }
}
