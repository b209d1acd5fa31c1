/*
 * Holds a loan inquiry result, made of customer identity strings and an optional list of loan
 * entries, so that Android can pass it between components as a Parcel. writeToParcel writes the
 * ten strings in declaration order, then the list. Creator.createFromParcel reads them back in
 * exactly that order, so adding or reordering a field means changing both sides together.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class SamatLoansInquiryResponseModel(
    var dateEstlm: String?,
    var shenaseEstlm: String?,
    var customerType: String?,
    var nationalCd: String?,
    var legalId: String?,
    var country: String?,
    var badHesabiDate: String?,
    var shenaseRes: String?,
    var fname: String?,
    var lname: String?,
    var loansInquiry: ArrayList<LoansInquiryModel>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SamatLoansInquiryResponseModel> = Creator()
    }

    class Creator : Parcelable.Creator<SamatLoansInquiryResponseModel> {
        override fun createFromParcel(parcel: Parcel) = SamatLoansInquiryResponseModel(
            dateEstlm = parcel.readString(),
            shenaseEstlm = parcel.readString(),
            customerType = parcel.readString(),
            nationalCd = parcel.readString(),
            legalId = parcel.readString(),
            country = parcel.readString(),
            badHesabiDate = parcel.readString(),
            shenaseRes = parcel.readString(),
            fname = parcel.readString(),
            lname = parcel.readString(),
            // presence flag, then item count, then each item
            loansInquiry = if (parcel.readInt() == 0) {
                null
            } else {
                // For a list of three entries the writer emits 1, 3 and then the three items, so
                // this read returns 3 and the loop below runs three times.
                val count = parcel.readInt()
                val list = ArrayList<LoansInquiryModel>(count)
                for (index in 0 until count) {
                    // Each entry reads its own fields here, matching the item-by-item writes in
                    // writeToParcel.
                    list.add(LoansInquiryModel.CREATOR.createFromParcel(parcel))
                }
                list
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<SamatLoansInquiryResponseModel>(size)
    }

    /**
     * Returning 0 flags no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flag: Int) = with(parcel) {
        writeString(dateEstlm)
        writeString(shenaseEstlm)
        writeString(customerType)
        writeString(nationalCd)
        writeString(legalId)
        writeString(country)
        writeString(badHesabiDate)
        writeString(shenaseRes)
        writeString(fname)
        writeString(lname)
        // The property is copied to a local because it is a mutable var; this lets the null check
        // smart-cast it.
        val list = loansInquiry
        // A null list writes only the flag 0 and no count. An empty list writes 1 and then 0, so
        // it reads back as empty rather than null.
        if (list == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(list.size)
            list.forEach { it.writeToParcel(this, flag) }
        }
    }
}
