package mobile.banking.activity;

import android.content.Intent;
import android.os.Parcel;

import mob.banking.android.R;

import mobile.banking.rest.entity.UserInfoResponseEntity;
import mobile.banking.rest.service.IResultCallback;
import mobile.banking.session.SessionState;

/**
 * Callback for the login-information request of the settings list, as the settings fragment's:
 * the reply is kept in the session, then the login list opens, or an alert when it is empty.
 */
class SettingListActivity$4 implements IResultCallback {
    public final SettingListActivity activity;

    public SettingListActivity$4(SettingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        try {
            SessionState.userInfo = (UserInfoResponseEntity) result;
            if (SessionState.userInfo == null || SessionState.userInfo.getLoginInfos() == null
                    || SessionState.userInfo.getLoginInfos().isEmpty()) {
                activity.showMessage("", activity.getString(R.string.login_information_Alert1), true);
            } else {
                activity.startActivity(new Intent(activity, LoginInformationListActivity.class));
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public void onFailure(Object message) {
        if (message != null) {
            activity.showError(message.toString(), true);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
