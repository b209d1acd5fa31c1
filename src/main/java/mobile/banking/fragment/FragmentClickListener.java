/*
 * Handles clicks for a DigitalChequeBookBelnotixIdListFragment, with one class serving two buttons
 * through the actionId fixed at construction.
 */
package mobile.banking.fragment;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

/**
 * actionId 0 reloads the Belnotix IDs, and any other value navigates up.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int actionId;
    public final DigitalChequeBookBelnotixIdListFragment fragment;

    public FragmentClickListener(DigitalChequeBookBelnotixIdListFragment digitalChequeBookBelnotixIdListFragment, int i) {
        this.actionId = i;
        this.fragment = digitalChequeBookBelnotixIdListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                this.fragment.loadBelnotixIds();
                break;
            default:
                // findNavController throws IllegalStateException if the fragment is not inside a
                // navigation host.
                FragmentKt.findNavController(this.fragment).navigateUp();
                break;
        }
    }
}
