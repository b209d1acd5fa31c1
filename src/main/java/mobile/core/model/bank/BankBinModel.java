/*
 * Holds one bank BIN record, a bin string plus four integer parts, and moves it between Android
 * components as a Parcel, with the shared CREATOR rebuilding instances from a parcel.
 */
package mobile.core.model.bank;

import kotlinx.serialization.Serializable;

import android.os.Parcel;
import android.os.Parcelable;

import app.bank.model.BankModelSerializer;

import parcel.ParcelableModelCreator;

@Serializable(with = BankModelSerializer.class)
public class BankBinModel implements Parcelable {

    /**
     * Code that reads a parcel must take the values in the order writeToParcel puts them: one
     * string, then four ints.
     */
    public static final Creator<BankBinModel> CREATOR = (Creator) new ParcelableModelCreator(25);

    public String bin;
    public int bankId;
    public int branchCode;
    public int sequence;
    public int checkDigit;

    public BankBinModel() {
    }

    public BankBinModel(String bin,
                        int bankId,
                        int branchCode,
                        int sequence,
                        int checkDigit) {
        this.bin = bin;
        this.bankId = bankId;
        this.branchCode = branchCode;
        this.sequence = sequence;
        this.checkDigit = checkDigit;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format, so reordering these lines breaks reading of
        // parcels.
        dest.writeString(this.bin);
        dest.writeInt(this.bankId);
        dest.writeInt(this.branchCode);
        dest.writeInt(this.sequence);
        dest.writeInt(this.checkDigit);
    }

    // Leaves every field at its default value; the argument is not used.
    public BankBinModel(int ignored) {
    }
}
