/*
 * Moves focus once to the card-select screen's focus view when a list comes to rest at its top, as
 * long as that screen's overlay is not visible. The host activity's focusPending flag makes this a
 * one-shot.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.activity.SymeNexActivityHolder;
import mobile.banking.activity.SymeNexWithCardListActivity;

/**
 * Subclasses must be SymeNexActivityHolder, or the cast below throws at the top of the list.
 */
public abstract class AutoFocusScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public final void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {

        // canScrollVertically(-1) is false only when the list cannot move further up, which means
        // it sits at its top.
        if (!recyclerView.canScrollVertically(-1)) {

            final SymeNexWithCardListActivity activity = ((SymeNexActivityHolder) this).activity;

            try {
                if (activity.focusPending) {
                    // The flag is cleared before the overlay check, so a pending focus is dropped,
                    // not retried, when the overlay happens to be visible.
                    activity.focusPending = false;
                    if (activity.cardSelectActivity.overlayView.getVisibility() != View.VISIBLE) {
                        activity.cardSelectActivity.focusView.setVisibility(View.VISIBLE);
                        activity.cardSelectActivity.focusView.requestFocus();
                        return;
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }

        }


    }

}
