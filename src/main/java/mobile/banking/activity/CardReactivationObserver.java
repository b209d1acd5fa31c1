/*
 * Observes LiveData for the card reactivation screen. With caseId 0 it reacts to the reactivation
 * outcome: on success it returns OK with the screen's own intent, opens the activation code
 * request screen and finishes; on error it shows an error message. Any other caseId treats the
 * value as a busy flag and shows or dismisses the progress dialog.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import mobile.banking.reactivation.state.ReactivationError;
import mobile.banking.reactivation.state.ReactivationState;
import mobile.banking.reactivation.state.ReactivationSuccess;
import mob.banking.android.R;
import mobile.banking.util.DialogHelper;

// caseId 0 observes the reactivation result, any other value the busy state.
public final class CardReactivationObserver implements Observer {
    public final int caseId;
    public final CardServicesReactivationActivity activity;

    public CardReactivationObserver(CardServicesReactivationActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0: {
                ReactivationState state = (ReactivationState) obj;
                // A null state is ignored, and so is any state that is neither a success nor an
                // error.
                if (state != null) {
                    if (state instanceof ReactivationSuccess) {
                        activity.setResult(Activity.RESULT_OK, activity.getIntent());
                        // The next screen is started before finish, so the user moves straight to
                        // code entry instead of returning to the previous screen.
                        activity.startActivity(new Intent(activity, CardActivationCodeRequestActivity.class));
                        activity.finish();
                    } else if (state instanceof ReactivationError) {
                        activity.showError(R.string.login_card_services_reactivation_error);
                    }
                }
                return;
            }
            default: {
                Boolean busy = (Boolean) obj;
                // A null flag counts as not busy and dismisses the dialog.
                if (busy != null && busy) {
                    DialogHelper.showProgressDialog(activity, activity.getString(R.string.alert_Busy));
                } else {
                    DialogHelper.dismissDialog();
                }
                return;
            }
        }
    }
}
