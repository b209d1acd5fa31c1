/*
 * Deletes an entry from an AutoCompleteAdapter when the dialog button this listener is attached to
 * is pressed, whichever button that is.
 */
package mobile.banking.adapter;

import android.content.DialogInterface;
import android.view.View;

/**
 * Remove Item From Adapter
 */
public final class RemoveItemClickListener implements DialogInterface.OnClickListener {
    public final AutoCompleteAdapter owner;
    public final int position;

    public RemoveItemClickListener(AutoCompleteAdapter owner, View v, int position) {
        this.owner     = owner;
        this.position  = position;
    }

    @Override
    public final void onClick(DialogInterface dlgInterface, int whichButton) {

        try {
            AutoCompleteAdapter autoCompleteAdapter = owner;
            int position = this.position;

            ItemRemovedListener listener = autoCompleteAdapter.itemDeleteListener;
            // Nothing is removed unless the adapter has a delete listener.
            if (listener != null) {
                try {
                    // The full-list index is found before the displayed entry is removed. For
                    // example, displayed [ab, ac] and full [aa, ab, ac] with position 1 gives 2,
                    // which the listener receives; an entry that is not found gives -1.
                    final int popupItemMapKey = autoCompleteAdapter.allItems.indexOf(autoCompleteAdapter.displayedItems.get(position));

                    autoCompleteAdapter.displayedItems.remove(position);
                    if (popupItemMapKey != -1) {
                        autoCompleteAdapter.allItems.remove(popupItemMapKey);

                    }
                    listener.onItemRemoved(popupItemMapKey);
                    autoCompleteAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }
}
