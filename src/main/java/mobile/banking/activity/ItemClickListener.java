/*
 * Serves list rows in one of two ways, chosen by the constructor. Built with a list of numbers and
 * a mode, it acts as an ItemRemovedListener that deletes the removed row's mobile number from one
 * of two stores. Built with a ListActivity2, it forwards row taps to that screen. Each constructor
 * leaves the other job's fields null.
 */
package mobile.banking.activity;

import android.util.Log;

import java.util.ArrayList;

import mobile.banking.adapter.ItemRemovedListener;
import mobile.banking.util.BillMobileNumbers;
import mobile.banking.util.MobileNumberStore;

public final class ItemClickListener implements ItemRemovedListener, android.widget.AdapterView.OnItemClickListener {
    public final int mode;
    public final ArrayList items;

    /**
     * The items list must hold Strings at the indices the adapter reports, since onItemRemoved
     * casts the element found at that index.
     */
    public ItemClickListener(ArrayList arrayList, int i) {
        this.mode = i;
        this.items = arrayList;
    }

    /** The list screen whose tapped rows this hands on (ListActivity2's rows); -1 as its mode. */
    public ListActivity2 list;

    public ItemClickListener(ListActivity2 list) {
        this.mode = -1;
        this.items = null;
        this.list = list;
    }

    /** A tapped row of the list screen goes to its onItemSelected. */
    @Override
    public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
        // Instances made with the first constructor leave list null, so taps on their rows do
        // nothing.
        if (list != null)
            list.onItemSelected(position);
    }

    @Override
    public final void onItemRemoved(int i) {
        // Mode 1 removes from MobileNumberStore, while mode 0 and every other mode remove from
        // BillMobileNumbers. A bad index or an element that is not a String ends in the catch, and
        // then nothing is removed.
        switch (this.mode) {
            case 0:
                try {
                    BillMobileNumbers.removeMobileNumber((String) this.items.get(i));
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            case 1:
                try {
                    MobileNumberStore.removeMobileNumber((String) this.items.get(i));
                    return;
                } catch (Exception e2) {
                    Log.e(null, e2.getMessage());
                    return;
                }
            default:
                try {
                    BillMobileNumbers.removeMobileNumber((String) this.items.get(i));
                    return;
                } catch (Exception e3) {
                    e3.getMessage();
                    return;
                }
        }
    }
}
