/*
 * Callback for a user-info request. On success it stores the result as SessionState.userInfo. If
 * that result has login entries, it opens the login information list. Otherwise it shows a confirm
 * dialog with an alert text. On failure it shows an error dialog with the failure's text.
 * describeContents returns 0 and writeToParcel writes nothing.
 */
package mobile.banking.fragment;

import android.content.Intent;
import android.os.Parcel;
import android.util.Log;

import mob.banking.android.R;

import mobile.banking.activity.LoginInformationListActivity;
import mobile.banking.rest.entity.UserInfoResponseEntity;
import mobile.banking.rest.service.IResultCallback;
import mobile.banking.session.SessionState;

class SettingListFragment$2 implements IResultCallback<Object, Object> {
    public final SettingsMenuFragment fragment;

    public SettingListFragment$2(SettingsMenuFragment settingListFragment) {
        this.fragment = settingListFragment;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void onSuccess(Object o) {
        try {
            // Stored before it is checked, so the session keeps even an empty response. A result
            // of another type throws ClassCastException, which is logged below.
            SessionState.userInfo = (UserInfoResponseEntity) o;
            // A null result, null entries or an empty list all take the dialog branch.
            if (SessionState.userInfo == null || SessionState.userInfo.getLoginInfos() == null || SessionState.userInfo.getLoginInfos().isEmpty()) {
                this.fragment.showConfirmDialog("", this.fragment.getString(R.string.login_information_Alert1), true, true, false);
            } else {
                this.fragment.startActivity(new Intent(this.fragment.requireActivity(), LoginInformationListActivity.class));
            }
        } catch (Exception x) {
            // The error is only logged, so the user sees no change.
            Log.e("SettingListFragment", "Handling the user-info result failed", x);

        }
    }

    @Override
    public final void onFailure(Object obj) {
        this.fragment.showErrorDialog(obj.toString(), true);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}
