/*
 * Removal callback for a list of stored mobile numbers: when an item is removed, the string at
 * that index in the shared items list is deleted from MobileNumberStore.
 */
package mobile.banking.activity;

import android.util.Log;

import java.util.ArrayList;

import mobile.banking.adapter.ItemRemovedListener;
import mobile.banking.util.MobileNumberStore;

public final class StringSelectListener implements ItemRemovedListener {

    public final int caseId;
    public final ArrayList items;

    public StringSelectListener(ArrayList items, int caseId) {
        this.caseId = caseId;
        this.items = items;
    }

    @Override
    public final void onItemRemoved(int itemId) {
        // Both branches do the same removal; an index out of range or a non-String item is caught
        // and logged.
        switch (this.caseId) {
            case 0x0:
                try {
                    MobileNumberStore.removeMobileNumber((String) this.items.get(itemId));
                } catch (Exception exception) {
                    Log.e(null, exception.getMessage());
                }
                break;
            default:
                int i = ChargeCardActivity2.DEFAULT_SELECTION;
                try {
                    MobileNumberStore.removeMobileNumber((String) this.items.get(itemId));
                } catch (Exception exception) {
                    Log.e(null, exception.getMessage());
                }
                break;
        }

    }
}
