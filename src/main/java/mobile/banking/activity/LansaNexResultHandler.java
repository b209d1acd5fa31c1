/*
 * Kotlin callback for BelnotixLansaNexBaseTypeActivity whose branch is picked by mode, and each
 * call returns Unit. Mode 0 opens the status report for a received response, mode 1 shows an error
 * text, and any other mode pushes a Boolean into the view model's state.
 */
package mobile.banking.activity;

import mobile.banking.rest.entity.sayyad.BelnotixLansaNexResponseModel;

public final class LansaNexResultHandler implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final BelnotixLansaNexBaseTypeActivity activity;

    public LansaNexResultHandler(BelnotixLansaNexBaseTypeActivity belnotixLansaNexBaseTypeActivity, int i) {
        this.mode = i;
        this.activity = belnotixLansaNexBaseTypeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        BelnotixLansaNexBaseTypeActivity belnotixLansaNexBaseTypeActivity = this.activity;
        switch (i2) {
            case 0:
                BelnotixLansaNexResponseModel belnotixLansaNexResponseModel = (BelnotixLansaNexResponseModel) obj;
                // A null response is skipped, so no report opens for it.
                if (belnotixLansaNexResponseModel != null) {
                    belnotixLansaNexBaseTypeActivity.openStatusReport(belnotixLansaNexResponseModel);
                }
                break;
            case 1:
                belnotixLansaNexBaseTypeActivity.showError((String) obj);
                break;
            default:
                Boolean value = (Boolean) obj;
                // A null Boolean is not posted. LiveData.postValue may be called from any thread
                // and delivers the value to observers on the main thread; a failure while posting
                // is caught and dropped.
                if (value != null) {
                    try {
                        belnotixLansaNexBaseTypeActivity.viewModel.stateLiveData.postValue(value);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                break;
        }
        return unit;
    }
}
