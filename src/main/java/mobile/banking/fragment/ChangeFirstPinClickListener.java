/*
 * Routes a click to the ChangeFirstPinFragment it was built with, choosing the outcome by the
 * action code fixed at construction.
 */
package mobile.banking.fragment;

import android.view.View;

public final class ChangeFirstPinClickListener implements View.OnClickListener{

    public final ChangeFirstPinFragment fragment;
    public final int action;

    public ChangeFirstPinClickListener(ChangeFirstPinFragment changeFirstPinFragment, int i) {
        this.action = i;
        this.fragment = changeFirstPinFragment;
    }

    public final void onClick(View view) {
        int actionId = this.action;
        ChangeFirstPinFragment fragment = this.fragment;
        // Action 0 calls the view model's onActionClicked with true; any other code calls the
        // static submitChangePin with the fragment.
        if (actionId == 0) {
            fragment.getViewModel().onActionClicked(true);
        } else {
            ChangeFirstPinFragment.submitChangePin(fragment);
        }
    }
}
