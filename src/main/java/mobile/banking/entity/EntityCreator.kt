/*
 * Rebuilds one of four entity types from a Parcel, with the type code given at construction
 * choosing the branch: 0 gives PelmeLia, 1 LoanReminder, 2 OTPCard, and any other code
 * TinyDeposit. Parcel reads are positional, so each branch has to read fields in exactly the order
 * they were written; one out-of-order read shifts every later field.
 */
package mobile.banking.entity

import android.os.Parcel
import android.os.Parcelable

class EntityCreator (val type: Int):Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        // Any unrecognized type code falls through to TinyDeposit instead of failing.
        return when (type) {
            0 -> {
                PelmeLia().apply {
                    recId = parcel.readInt()
                    isDeleted = parcel.readString()
                    // Booleans travel as ints, and only 1 counts as true.
                    isRecurring = parcel.readInt() == 1
                    createdAt = parcel.readLong()
                    chequeId = parcel.readInt()
                    title = parcel.readString()
                    date = parcel.readString()
                    isRepeat = parcel.readInt() == 1
                    time = parcel.readString()
                    enabled = parcel.readInt() == 1
                    reminderType = parcel.readInt()
                    bankName = parcel.readString()
                    ownerName = parcel.readString()
                    chequeNumber = parcel.readString()
                    note = parcel.readString()
                    status = parcel.readInt()
                    repeatCount = parcel.readInt()
                    repeatInterval = parcel.readInt()
                }
            }

            1 -> {
                LoanReminder().apply {
                    recId = parcel.readInt()
                    isDeleted = parcel.readString()
                    loanNumber = parcel.readString()
                    installments = parcel.readString()
                }
            }

            2 -> {
                OTPCard().apply {
                    cardPan = parcel.readString()
                    pin1ValidationType = parcel.readInt()
                    pin2ValidationType = parcel.readInt()
                    state = parcel.readInt()
                    pin2State = parcel.readInt()
                }
            }

            else -> TinyDeposit(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }
    }

    /**
     * Uses the same type-code mapping as createFromParcel and returns arrays whose slots are all
     * null.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (type){
            0->arrayOfNulls<PelmeLia>(size)
            1->arrayOfNulls<LoanReminder>(size)
            2->arrayOfNulls<OTPCard>(size)
            else-> arrayOfNulls<TinyDeposit>(size)
        }

    }
}
