/*
 * Handles a dialog button for RevokeDigitalChequeFragment by kind. Kind 0 navigates to the digital
 * cheque detail screen with horizontal enter and leave animations and then dismisses the dialog.
 * Any other kind finishes the hosting activity.
 */
package mobile.banking.fragment;

import android.content.DialogInterface;

import mob.banking.android.R;

import mobile.banking.rest.entity.chakad.AdvancedDigitalChequeSearchNetworkResponse;

public final class RevokeDigitalChequeDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final RevokeDigitalChequeFragment fragment;

    public RevokeDigitalChequeDialogListener(RevokeDigitalChequeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                RevokeDigitalChequeFragment revokeFragment = this.fragment;
                // The detail screen receives the same advanced-search response that this fragment
                // got in its navigation arguments.
                AdvancedDigitalChequeSearchNetworkResponse response = revokeFragment.getArgs().advancedSearchResponse;
                ActionRevokeToDetailDigitalCheque action = new ActionRevokeToDetailDigitalCheque(response);
                revokeFragment.navigateWithDirections(action, R.anim.animation_enter_horizontally, R.anim.animation_leave_horizontally);
                dialogInterface.dismiss();
                break;
            default:
                this.fragment.requireActivity().finish();
        }

    }
}
