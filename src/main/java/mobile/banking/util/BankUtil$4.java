package mobile.banking.util;

import android.os.Parcel;

import app.banking.model.ResultListener;

import mobile.banking.activity.BelnotixBaseActivity;
import mobile.banking.rest.service.IResultCallback;

/**
 * Written from its callers (BankListHelper.showSupportedBanks and CallbackRunner cases 0 and 1):
 * receives the supported banks and lets CallbackRunner show the bank picker on the UI thread, or
 * the failure text as an error.
 */
public final class BankUtil$4 implements IResultCallback {
    public final BankListHelper helper;
    public final BelnotixBaseActivity activity;
    public final ResultListener listener;

    public BankUtil$4(BankListHelper helper, BelnotixBaseActivity activity, ResultListener listener) {
        this.helper = helper;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object result) {
        activity.runOnUiThread(new CallbackRunner(this, result, 0));
    }

    @Override
    public void onFailure(Object failure) {
        activity.runOnUiThread(new CallbackRunner(this, failure, 1));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
