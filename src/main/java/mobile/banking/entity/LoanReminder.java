package mobile.banking.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Vector;

import com.google.gson.Gson;

import encoding.Base64Util;

/**
 * Stored loan reminder (ReportManagerProvider.loanReminders): the loan number and its installment
 * reminders, kept as a Gson list of InstallmentReminder. Parcelled through EntityCreator(1) in the
 * order it reads: record id, deleted flag, loan number, installments.
 */
public class LoanReminder extends BaseRecord implements Parcelable {

    public static final Parcelable.Creator<Object> CREATOR = new EntityCreator(1);

    public String loanNumber;
    public String installments;

    public void setInstallments(List<InstallmentReminder> list) {
        // commas are swapped out so the JSON fits in the comma-separated record, as in BillPaymentEntity
        installments = new Gson().toJson(list, new InstallmentListToken().getType()).replace(',', '&');
    }

    /** The installments setInstallments stored, read back (the commas put back first). */
    public List<InstallmentReminder> getInstallments() {
        return new Gson().fromJson(installments.replace('&', ','), new InstallmentListToken().getType());
    }

    @Override
    public final byte[] getRecStoreData() {
        return Base64Util.encode(getHeader() + "," + loanNumber + "," + installments + ",");
    }

    @Override
    public final void setData(byte[] data) {
        Vector vector = BaseRecord.split(Base64Util.decode(data));
        setData(vector);
        loanNumber = vector.elementAt(2).toString();
        installments = vector.elementAt(3).toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(recId);
        parcel.writeString(isDeleted);
        parcel.writeString(loanNumber);
        parcel.writeString(installments);
    }
}
