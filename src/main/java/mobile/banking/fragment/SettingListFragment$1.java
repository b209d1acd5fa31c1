/*
 * Callback for a request whose result opens an inbox screen. On success it parses the response
 * text with Gson into a list and starts the inbox list activity with that list. On failure it
 * shows the failure object's text as an error message. describeContents returns 0 and
 * writeToParcel writes nothing.
 */
package mobile.banking.fragment;

import android.content.Intent;
import android.os.Parcel;
import android.widget.Toast;

import java.util.ArrayList;

import com.google.gson.Gson;

import mobile.banking.activity.DotinInboxListActivity;
import mobile.banking.rest.service.IResultCallback;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;

class SettingListFragment$1 implements IResultCallback {
    public final SettingsMenuFragment fragment;

    public SettingListFragment$1(SettingsMenuFragment settingListFragment) {
        this.fragment = settingListFragment;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void onSuccess(Object o) {
        try {
            String tag = this.fragment.tag;
            // The response text is decoded into a list with the inbox type token. Any decode
            // failure is shown as a message and no screen opens.
            ArrayList list = (ArrayList) new Gson().fromJson(o.toString(), new NotificationMessageListType().getType());
            Intent intent = new Intent(this.fragment.requireActivity(), DotinInboxListActivity.class);
            // The list is stored under "private_notifications" as a Serializable extra. Its
            // elements must also be serializable when the intent is delivered.
            intent.putExtra("private_notifications", list);
            this.fragment.startActivity(intent);
        } catch (Exception x) {
            // The error is shown only while an activity is attached and the exception has a
            // message. Otherwise the failure passes silently.
            if (this.fragment.getActivity() != null && x.getMessage() != null) {
                DialogUtil.showMessage(this.fragment.getActivity(), Toast.LENGTH_LONG, x.getMessage(), MessageType.Fail);
            }

        }
    }

    @Override
    public final void onFailure(Object data) {
        // A null failure shows nothing. requireActivity throws if the fragment is no longer
        // attached.
        if (data != null) {
            DialogUtil.showMessage(this.fragment.requireActivity(), Toast.LENGTH_LONG, data.toString(), MessageType.Fail);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}
