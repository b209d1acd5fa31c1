/*
 * Routes a view click to ChangeSecondPinFragment by kind: 0 runs the fragment's static
 * handleClick, and any other value calls update(false) on its view model.
 */
package mobile.banking.fragment;

import android.view.View;

public final class ChangeSecondPinClickListener implements View.OnClickListener {
    public final int kind;
    public final ChangeSecondPinFragment fragment;

    public ChangeSecondPinClickListener(ChangeSecondPinFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ChangeSecondPinFragment.handleClick(this.fragment);
                break;
            default:
                this.fragment.getViewModel().update(false);
        }

    }
}
