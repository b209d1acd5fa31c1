/*
 * Handles a button press in a digital cheque cashing preview dialog. The branch is chosen by the
 * action code fixed when the listener was built, not by which button was pressed.
 */
package mobile.banking.fragment;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.navigation.ActionOnlyNavDirections;

import mob.banking.android.R;

public final class ChequeCashingPreviewClickListener
        implements
        DialogInterface.OnClickListener {

    /**
     * Selects the branch in onClick: 0 goes on to the details screen, and every other value closes
     * the host activity.
     */
    public final int action;

    public final DigitalChequeCashingPreviewFragment fragment;



    public ChequeCashingPreviewClickListener(DigitalChequeCashingPreviewFragment fragment,
                                             int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            default:
                DigitalChequeCashingPreviewFragment hostFragment = this.fragment;

                // getActivity is null once the fragment is detached, so in that case the finish
                // step is skipped instead of failing.
                Activity activity = hostFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                break;
            case 0:
                DigitalChequeCashingPreviewFragment previewFragment = this.fragment;

                // Navigates through the host fragment's helper, so the details screen slides in
                // and the preview slides out horizontally.
                ActionOnlyNavDirections navDirections = new ActionOnlyNavDirections(R.id.to_digitalChequeCashingDetailsFragment);
                int enterAnimation = R.anim.animation_enter_horizontally;
                int exitAnimation = R.anim.animation_leave_horizontally;
                previewFragment.navigateWithDirections(navDirections, enterAnimation, exitAnimation);

                break;
        }
    }
}
