/*
 * Holds a promissory draft reply that Gson maps from JSON, with the "requestDto" key filling
 * information, and turns it into the two request-side models the rest of the app uses. Both
 * conversions read the nested information through safe calls, so a reply without it gives models
 * whose copied fields are all null. The object also crosses Android Parcels. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order: timestamp with a marker,
 * four strings, information with a marker, then two serialized BigDecimals.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as JsonField

import java.math.BigDecimal

/**
 * Every property defaults to null, so Gson and callers may omit any of them.
 */
data class PromissoryDraftResponseApiEntity(
    @field:JsonField("timestamp")
    val timestamp: Long? = null,

    @field:JsonField("clientRequestId")
    val clientRequestId: String? = null,

    @field:JsonField("requestId")
    val requestId: String? = null,

    @field:JsonField("pdfDigest")
    val pdfDigest: String? = null,

    @field:JsonField("message")
    val message: String? = null,

    @field:JsonField("requestDto")
    val information: PromissoryDraftInformationResponseApiEntity? = null,

    @field:JsonField("promissoryPrice")
    val promissoryPrice: BigDecimal? = null,

    @field:JsonField("commissionAmount")
    val commissionAmount: BigDecimal? = null
) : Parcelable {

    /**
     * Every field comes from information; if information is null they are all null. The amount is
     * truncated by toLong(), so 1500.75 becomes 1500.
     */
    fun asPromissoryRequestInputEntity(): PromissoryRequestInputEntity {
        return PromissoryRequestInputEntity(
            amount = information?.amount?.toLong(),
            dueDate = information?.dueDate,
            description = information?.description,
            issuerAccountNumber = information?.issuerAccountNumber,
            issuerAddress = information?.issuerAddress,
            issuerPostalCode = information?.issuerPostalCode,
            recipientNN = information?.recipientNationalNumber,
            recipientCellPhone = information?.recipientCellphone,
            recipientFullName = information?.recipientFullName,
            transferable = information?.transferable
        )
    }

    /**
     * The draft's information becomes the input model; originalDueDate reuses dueDate.
     */
    fun asPromissoryRequestResponseModel(): PromissoryRequestResponseModel {
        // Unlike asPromissoryRequestInputEntity, amount is passed on as it is, with no toLong
        // truncation. Both sana codes and clientInfo are always set to null here.
        return PromissoryRequestResponseModel(
            inputModel = PromissoryResponseInputModel(
                issuerType = information?.issuerType,
                issuerNN = information?.issuerNationalNumber,
                issuerSanaCode = null,
                issuerCellphone = information?.issuerCellphone,
                issuerFullName = information?.issuerFullName,
                issuerAccountNumber = information?.issuerAccountNumber,
                issuerAddress = information?.issuerAddress,
                issuerPostalCode = information?.issuerPostalCode,
                recipientType = information?.recipientType,
                recipientNN = information?.recipientNationalNumber,
                recipientSanaCode = null,
                recipientCellphone = information?.recipientCellphone,
                recipientFullName = information?.recipientFullName,
                paymentPlace = information?.paymentPlace,
                amount = information?.amount,
                dueDate = information?.dueDate,
                description = information?.description,
                clientInfo = null,
                originalDueDate = information?.dueDate
            ),
            commissionAmount = commissionAmount,
            timestamp = timestamp,
            promissoryPrice = promissoryPrice,
            promissoryRequestId = requestId,
            pdfDigest = pdfDigest
        )
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a 0/1 presence marker
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null timestamp writes only 0. A value such as 42 writes 1 and then 42, so the reader
        // must check the marker before it calls readLong.
        if (timestamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(timestamp)
        }
        // Parcel.writeString accepts null by itself, so the strings need no presence marker.
        dest.writeString(clientRequestId)
        dest.writeString(requestId)
        dest.writeString(pdfDigest)
        dest.writeString(message)
        if (information == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // information is written inline with its own writeToParcel rather than
            // writeParcelable, so createFromParcel must call its CREATOR directly at this same
            // position.
            information.writeToParcel(dest, flags)
        }
        // BigDecimal is Serializable, and a null is written and read back as null.
        dest.writeSerializable(promissoryPrice)
        dest.writeSerializable(commissionAmount)
    }

    class Creator : Parcelable.Creator<PromissoryDraftResponseApiEntity> {
        /**
         * Each read consumes the parcel in the order writeToParcel wrote it. Reordering any line
         * here shifts every later read onto the wrong bytes.
         */
        override fun createFromParcel(parcel: Parcel): PromissoryDraftResponseApiEntity {
            return PromissoryDraftResponseApiEntity(
                timestamp = if (parcel.readInt() == 0) null else parcel.readLong(),
                clientRequestId = parcel.readString(),
                requestId = parcel.readString(),
                pdfDigest = parcel.readString(),
                message = parcel.readString(),
                information = if (parcel.readInt() == 0) null else PromissoryDraftInformationResponseApiEntity.CREATOR.createFromParcel(
                    parcel
                ),
                promissoryPrice = parcel.readSerializable() as BigDecimal?,
                commissionAmount = parcel.readSerializable() as BigDecimal?
            )
        }

        /**
         * Used by the framework when it unparcels arrays of this type. The slots start null.
         */
        override fun newArray(size: Int): Array<PromissoryDraftResponseApiEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromissoryDraftResponseApiEntity> = Creator()
    }
}
