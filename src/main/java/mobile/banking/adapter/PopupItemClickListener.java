/*
 * Item-click handler for a ListPopupWindow that reads the tapped row's map from a
 * DepositListAdapter's selected list (type 0) or a MenuListItem's tags (any other type). It
 * dismisses the popup first, then calls the listener stored in the map with the view stored beside
 * it, not the popup row's view.
 */
package mobile.banking.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

import java.util.HashMap;

import ui.list.MenuListItem;

public final class PopupItemClickListener implements AdapterView.OnItemClickListener  {

    public final Object owner;
    public final int type;
    public final ListPopupWindow popup;

    public PopupItemClickListener(Object owner, ListPopupWindow listPopupWindow, int index) {
        this.type = index;
        this.owner = owner;
        this.popup = listPopupWindow;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.type) {
            case 0:
                // The popup position i indexes this list directly, so the list order must match
                // the popup's item order.
                HashMap hashMap = (HashMap) ((DepositListAdapter) this.owner).selected.get(i);
                View view2 = (View) hashMap.get("view");
                View.OnClickListener onClickListener = (View.OnClickListener) hashMap.get("listener");
                this.popup.dismiss();
                onClickListener.onClick(view2);
                return;
            default:
                HashMap hashMap2 = (HashMap) ((MenuListItem) this.owner).tags.get(i);
                View view3 = (View) hashMap2.get("view");
                View.OnClickListener onClickListener2 = (View.OnClickListener) hashMap2.get("listener");
                this.popup.dismiss();
                onClickListener2.onClick(view3);
                return;
        }
    }
}
