package mobile.banking.data.transfer.report.model.todeposit

import android.os.Parcel
import android.os.Parcelable
import app.transfer.events.ModelParcelCreator

/**
 * One scheduled deposit transfer of the scheduled deposit list reply. The fields are those of the
 * scheduled Paya result (ScheduledPayaResultsEntity) with the destination deposit (cydeRexNumber) in
 * place of the IBAN, plus the String that ModelParcelCreator (22) reads after nextSendDate; all are
 * nullable. The parcel order follows ModelParcelCreator's reader: a nullable number or boolean writes
 * a 1 flag and its value, or a lone 0.
 */
data class ScheduledTaldeTroResultsEntity(
    val uniqueId: String?,
    val sourceDepositNumber: String?,
    val srcComment: String?,
    val destComment: String?,
    val cydeRexNumber: String?,
    val transferCount: Int?,
    val periodCount: Int?,
    val amount: Long?,
    val description: String?,
    val startDate: String?,
    val isActive: Boolean?,
    val currency: Int?,
    val nextSendDate: String?,
    val lastSendDate: String?,
    val isOuterCtm: Boolean?,
    val maxRetryIfFailed: Int?,
    val destFirstName: String?,
    val destLastName: String?,
    val paymentId: String?,
    val totalTurn: Int?,
    val totalSucceedTurn: Int?,
    val periodKind: Int?,
    val periodKindDescription: String?,
    val mainPeriodKind: Int?,
    val mainPeriodKindDescription: String?,
    val userAccessId: Int?,
    val satchelId: Int?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduledTaldeTroResultsEntity> = ModelParcelCreator(22)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uniqueId)
        dest.writeString(sourceDepositNumber)
        dest.writeString(srcComment)
        dest.writeString(destComment)
        dest.writeString(cydeRexNumber)
        if (transferCount != null) {
            dest.writeInt(1)
            dest.writeInt(transferCount)
        } else dest.writeInt(0)
        if (periodCount != null) {
            dest.writeInt(1)
            dest.writeInt(periodCount)
        } else dest.writeInt(0)
        if (amount != null) {
            dest.writeInt(1)
            dest.writeLong(amount)
        } else dest.writeInt(0)
        dest.writeString(description)
        dest.writeString(startDate)
        if (isActive != null) {
            dest.writeInt(1)
            dest.writeInt(if (isActive) 1 else 0)
        } else dest.writeInt(0)
        if (currency != null) {
            dest.writeInt(1)
            dest.writeInt(currency)
        } else dest.writeInt(0)
        dest.writeString(nextSendDate)
        dest.writeString(lastSendDate)
        if (isOuterCtm != null) {
            dest.writeInt(1)
            dest.writeInt(if (isOuterCtm) 1 else 0)
        } else dest.writeInt(0)
        if (maxRetryIfFailed != null) {
            dest.writeInt(1)
            dest.writeInt(maxRetryIfFailed)
        } else dest.writeInt(0)
        dest.writeString(destFirstName)
        dest.writeString(destLastName)
        dest.writeString(paymentId)
        if (totalTurn != null) {
            dest.writeInt(1)
            dest.writeInt(totalTurn)
        } else dest.writeInt(0)
        if (totalSucceedTurn != null) {
            dest.writeInt(1)
            dest.writeInt(totalSucceedTurn)
        } else dest.writeInt(0)
        if (periodKind != null) {
            dest.writeInt(1)
            dest.writeInt(periodKind)
        } else dest.writeInt(0)
        dest.writeString(periodKindDescription)
        if (mainPeriodKind != null) {
            dest.writeInt(1)
            dest.writeInt(mainPeriodKind)
        } else dest.writeInt(0)
        dest.writeString(mainPeriodKindDescription)
        if (userAccessId != null) {
            dest.writeInt(1)
            dest.writeInt(userAccessId)
        } else dest.writeInt(0)
        if (satchelId != null) {
            dest.writeInt(1)
            dest.writeInt(satchelId)
        } else dest.writeInt(0)
    }
}
