/*
 * Abstract callback for fingerprint checks that reports either an error message or successful
 * authentication. A static field can hold one shared instance, initially null, and it implements
 * Parcelable with a fixed CREATOR.
 */
package mobile.banking.interfaces;

import android.os.Parcel;
import android.os.Parcelable;

import app.transfer.events.ModelParcelCreator;

public abstract class IFingerPrintServiceCallback implements Parcelable {

    public static IFingerPrintServiceCallback instance = null;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }

    public abstract void onErrorReceived(String error);

    public abstract void onAuthenticated();

    public static final Creator<IFingerPrintServiceCallback> CREATOR = new ModelParcelCreator(2);
}
