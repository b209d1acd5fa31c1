/*
 * Holds one loan installment's number, due and payment dates, count, tracking code, description
 * and numeric status, and maps the status to a localized label. It is Parcelable. writeToParcel
 * writes the seven fields in the order int, string, string, int, string, string, int, so anything
 * reading this parcel must take them in that same order.
 */
package mobile.banking.model;

import app.banking.model.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import mob.banking.android.R;

import mobile.banking.activity.BaseActivity;
import mobile.banking.enums.LoanRecoveryStatus;

public class SepahInstallmentInfo implements Parcelable {

    public int installmentNumber;

    public String dueDate;

    public String paymentDate;

    public int installmentCount;

    public String trackingCode;

    public String description;

    public int statusCode;

    public final String getStatusText(BaseActivity activity) {
        String statusText;
        // The switch branches on the ordinal of the LoanRecoveryStatus that fromValue returns, so
        // the labels follow that enum's declaration order; ordinal 0 and any ordinal above 6 get
        // the unknown label.
        switch (LoanRecoveryStatus.fromValue(statusCode).ordinal()) {
            case 6:
                statusText = activity.getString(R.string.installmentStatusDelayed);
                break;
            case 4:
                statusText = activity.getString(R.string.installmentStatusDoubtful);
                break;
            case 5:
                statusText = activity.getString(R.string.installmentStatusPastTime);
                break;
            case 3:
                statusText = activity.getString(R.string.installmentStatusPartite);
                break;
            case 2:
                statusText = activity.getString(R.string.installmentStatusSettlement);
                break;
            case 1:
                statusText = activity.getString(R.string.installmentStatusAddi);
                break;
            default:
                statusText = activity.getString(R.string.installmentStatusUnknown);
                break;
        }
        return statusText;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.installmentNumber);
        dest.writeString(this.dueDate);
        dest.writeString(this.paymentDate);
        dest.writeInt(this.installmentCount);
        dest.writeString(this.trackingCode);
        dest.writeString(this.description);
        dest.writeInt(this.statusCode);
    }

    /**
     * The platform finds this static CREATOR by name when it rebuilds the object from a parcel.
     */
    public static final Creator<SepahInstallmentInfo> CREATOR = new ParcelCreator(3);

    @Override
    public final int describeContents() {
        return 0;
    }
}
