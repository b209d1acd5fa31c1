/*
 * Handles a click in a digital cheque register dialog. Action 0 closes the host activity. Any
 * other action treats the clicked position as an index into the check book count choices and shows
 * that choice on the form.
 */
package mobile.banking.fragment;

import android.app.Activity;
import android.content.DialogInterface;


public final class DigitalChequeRegisterClickListener2
        implements
        DialogInterface.OnClickListener {

    /**
     * 0 selects the close branch; every other value selects the list-pick branch.
     */
    public final int action;

    public final DigitalChequeRegisterFragment fragment;



    public DigitalChequeRegisterClickListener2(DigitalChequeRegisterFragment fragment,
                                               int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            default:
                DigitalChequeRegisterFragment registerFragment = this.fragment;

                // The list is rebuilt on each access and indexed by which, so which must lie
                // within its size. For example, which = 1 shows the second item's title as text
                // and stores its typeCode as the view's tag.
                registerFragment.getBinding().checkBookCountText.setText(DigitalChequeRegisterFragment.buildCheckBookCountItems().get(which).title);
                registerFragment.getBinding().checkBookCountText
                        .setTag(DigitalChequeRegisterFragment.buildCheckBookCountItems().get(which).typeCode);
                break;
            case 0:
                DigitalChequeRegisterFragment hostFragment = this.fragment;

                Activity activity = hostFragment.getActivity();
                // Skips finishing when the fragment is no longer attached to an activity.
                if (activity != null) {
                    activity.finish();
                }
                break;
        }
    }
}
