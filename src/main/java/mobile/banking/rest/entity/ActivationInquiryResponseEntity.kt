/*
 * Parcels an activation inquiry response made of a nullable timestamp, two strings and an optional
 * nested customer inquiry. CREATOR reads them back in exactly the order they were written. Each
 * nullable field that is not a string gets an int presence flag before its data, with 0 meaning
 * absent and 1 meaning present.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * ActivationInquiryResponseEntity
 *
 * مدل پاسخ استعلام فعال‌سازی.
 *
 * - شامل اطلاعات اصلی درخواست و استعلام مشتری.
 */
data class ActivationInquiryResponseEntity(
    var timestamp: Long? = null,
    var clientRequestId: String? = null,               // نوع رشته‌ای
    var requestTraceId: String? = null,                // نوع رشته‌ای
    var customerInquiry: CustomerInquiryResponseEntity? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (timestamp == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp!!)
        }
        parcel.writeString(clientRequestId)
        parcel.writeString(requestTraceId)
        // After flag 1, the nested entity writes its own fields inline into this same parcel, so
        // the reader must take them right after reading that flag.
        if (customerInquiry == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            customerInquiry!!.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ActivationInquiryResponseEntity> {
        override fun createFromParcel(parcel: Parcel): ActivationInquiryResponseEntity {
            // The nested value is rebuilt by the creator that parcelableCreator finds for
            // CustomerInquiryResponseEntity. That creator must read the same layout that the
            // nested writeToParcel produced.
            return ActivationInquiryResponseEntity(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<CustomerInquiryResponseEntity>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ActivationInquiryResponseEntity?>  = arrayOfNulls(size)
    }

}
