/*
 * Click handler for DigitalChequeIssuePreviewFragment whose branch, fixed at construction, picks
 * the action. Branch 0 submits the cheque issue request. Any other value navigates to the
 * basic-information screen with horizontal animations.
 */
package mobile.banking.fragment;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import mob.banking.android.R;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import mobile.banking.viewmodel.ConnectivityCheckCoroutineKt;
import mobile.banking.viewmodel.DigitalChequeIssueRequestKt;
import mobile.banking.viewmodel.DigitalChequeIssueViewModel;

public final class DigitalChequeIssuePreviewClickListener implements View.OnClickListener {
  public final int branch;
  public final DigitalChequeIssuePreviewFragment fragment;
  public DigitalChequeIssuePreviewClickListener(DigitalChequeIssuePreviewFragment fragment,
      int branch) {
    this.branch = branch;
    this.fragment = fragment;
  }

  @Override
  public final void  onClick(View view) {
    switch(branch){
      case 0:
        DigitalChequeIssuePreviewFragment previewFragment = fragment;
        // Nothing is sent when checkInternetConnection returns false.
        if(previewFragment.checkInternetConnection()){
            DigitalChequeIssueViewModel value = previewFragment.getViewModel();
            // Launched in the view model's scope on its IO context, so the work is cancelled when
            // the view model is cleared. connectivityCheckCoroutine receives errorEvent and a
            // lambda that calls DigitalChequeIssueRequest with the view model and the call
            // argument.
            BuildersKt.launch(ViewModelKt.getViewModelScope(value), value.coroutineContextIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> ConnectivityCheckCoroutineKt.connectivityCheckCoroutine(value, value.errorEvent,
                            call -> DigitalChequeIssueRequestKt.DigitalChequeIssueRequest(value, call), continuation));
        }
        return;
      default:
        // An action-only direction carries just the destination id, with no arguments.
        ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.to_digitalChequeIssueBasicInformationFragment);
        int enter = R.anim.animation_enter_horizontally;
        int exit = R.anim.animation_leave_horizontally;
        fragment.navigateWithDirections(action, enter, exit);
        return;
    }
  }
}
