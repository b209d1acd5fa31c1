/*
 * Dialog button handler for DigitalChequeIssuePreviewFragment. Branch 0 moves on to the details
 * screen with horizontal enter and leave animations, and any other branch closes the hosting
 * activity. The pressed button index is ignored, so the branch chosen at construction alone
 * decides.
 */
package mobile.banking.fragment;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.navigation.ActionOnlyNavDirections;

import mob.banking.android.R;

public final class DigitalChequeIssuePreviewDialogListener implements DialogInterface.OnClickListener {
  public final int branch;
  public final DigitalChequeIssuePreviewFragment fragment;
  public DigitalChequeIssuePreviewDialogListener(DigitalChequeIssuePreviewFragment fragment,
      int branch) {
    this.branch = branch;
    this.fragment = fragment;
  }

  @Override
  public final void  onClick(DialogInterface dialog, int which) {
    switch(branch){
      case 0:
        ActionOnlyNavDirections navigationToDetailsFragment = new ActionOnlyNavDirections(R.id.to_digitalChequeIssueDetailsFragment);
        int animationEnterHorizontallyId = R.anim.animation_enter_horizontally;
        int animationLeaveHorizontallyId = R.anim.animation_leave_horizontally;
        fragment.navigateWithDirections(navigationToDetailsFragment, animationEnterHorizontallyId, animationLeaveHorizontallyId);
        return;
      default:
        Activity activity = fragment.getActivity();
        // getActivity returns null once the fragment is detached, in which case finishing is
        // skipped.
        if (activity != null) {
            activity.finish();
        }
        return;
    }
  }
}
