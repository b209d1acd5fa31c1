/*
 * Holds a bank's name, id and number, with a flag for whether a usable number exists, and parcels
 * all four fields in a fixed order.
 */
package mobile.core.model.bank;

import kotlinx.serialization.Serializable;

import android.os.Parcel;
import android.os.Parcelable;

import app.bank.model.BankModelSerializer;

import parcel.ParcelableModelCreator;

@Serializable(with = BankModelSerializer.class)
public class BankModel implements Parcelable {

    public static final Creator<BankModel> CREATOR = (Creator) new ParcelableModelCreator(26);

    public String name;
    public int id;
    public String number;
    public boolean hasNumber;

    public BankModel() {
    }

    public BankModel(String name, int id, String number) {
        this.name = name;
        this.id = id;
        this.number = number;
        // A number that is empty after trimming counts as absent, so "  " gives hasNumber false
        // and "0123" gives true; a null number throws here.
        if (number.trim().isEmpty()) this.hasNumber = false;
        else this.hasNumber = true;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.id);
        dest.writeString(this.number);
        // The flag is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.hasNumber ? (byte) 1 : (byte) 0);
    }

    // Leaves every field at its default value; the argument is not used.
    public BankModel(int ignored) {
    }
}
