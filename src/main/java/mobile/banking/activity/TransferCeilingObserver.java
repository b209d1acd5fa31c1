/*
 * Observer for the transfer ceiling screen whose kind decides what payload it expects. Kind 0
 * receives the list of ceilings, kind 1 an error message, and any other kind an item position to
 * refresh. Kinds 0 and 1 swallow their exceptions; the position kind does not.
 */
package mobile.banking.activity;

import android.view.View;
import androidx.lifecycle.Observer;

import java.util.ArrayList;

import mobile.banking.util.AppHelper;
import mobile.banking.view.LayoutEmptyView;

public final class TransferCeilingObserver implements Observer {
    /**
     * Fixed at construction. The type of the value passed to onChanged must match it, or the cast
     * throws.
     */
    public final int kind;
    public final TransferCeilingActivity activity;

    public TransferCeilingObserver(TransferCeilingActivity activity, int kind) {

        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        int index;
        switch(this.kind) {
            default: {
                Integer messageId = (Integer)value;
                // Not inside a try, so a null value fails on unboxing and a non-Integer fails on
                // the cast, and both exceptions leave onChanged.
                this.activity.adapter.notifyItemChanged(messageId.intValue());
                return;
            }
            case 1: {
                String message = ((String)value);
                index = TransferCeilingActivity.selectedIndex;
                this.activity.getClass();
                try {
                    // The error state of the empty view appears only when no ceilings are loaded.
                    // A non-empty message is shown either way, so ceilings already on screen stay
                    // visible.
                    if(this.activity.ceilings == null || this.activity.ceilings.isEmpty()) {
                        this.activity.emptyView.showError();
                    }

                    if(AppHelper.isNotNullOrEmpty(message)) {
                        this.activity.showError(message);
                    }
                }
                catch(Exception e) {
                    e.getMessage();
                }

                return;
            }
            case 0: {
                ArrayList ceilings = ((ArrayList)value);
                index = TransferCeilingActivity.selectedIndex;
                try {
                    LayoutEmptyView emptyView = this.activity.emptyView;
                    // Example: a null or empty list shows the empty state and leaves the container
                    // and adapter alone. A 3-item list hides the empty view, shows the container,
                    // appends the 3 items and refreshes the whole adapter.
                    if(ceilings != null && ceilings.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                    } else {
                        emptyView.showEmpty();
                    }

                    if(ceilings != null && !ceilings.isEmpty()) {
                        this.activity.binding.container.setVisibility(View.VISIBLE);
                        // Appends rather than replaces, so each delivery adds its items to
                        // whatever the list already holds.
                        this.activity.ceilings.addAll(ceilings);
                        this.activity.adapter.notifyDataSetChanged();
                    }
                }
                catch(Exception e) {
                    e.getMessage();
                }

                return;
            }
        }
    }
}
