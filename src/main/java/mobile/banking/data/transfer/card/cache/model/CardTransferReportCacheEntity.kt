/*
 * Stores a card-transfer report as a Room row that is also Parcelable. Each report is keyed by its
 * string reportId, and every other column is nullable. The secondary constructor builds a partial
 * row that holds only the transfer type, the id and the destination.
 */
package mobile.banking.data.transfer.card.cache.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Room maps this class to the report_card_entity table. Renaming the table or changing its columns
 * changes the stored schema.
 */
@Entity(tableName = "report_card_entity")
@Parcelize
data class CardTransferReportCacheEntity(
    @PrimaryKey val reportId: String,
    var cardNumber: String?,
    var sequenceNumber: String?,
    var referenceNumber: String?,
    val destNumber: String?,
    val destOwner: String?,
    var transferAmount: String?,
    var balance: String?,
    var sourceDescription: String?,
    var destinationDescription: String?,
    var encryptedSMS: String?,
    var date: String?,
    var time: String?,
    val cardTransferType: Int?,
    var state: Int?,
    var description: String?,
    var customerNumber: String?,
    var transactionId: String?,
    var registrationDate: String?,
    var zaltanoTID: String?,
    var persianDate: String?
) : Parcelable {
    /**
     * The parameter order here differs from the primary constructor, with cardTransferType first,
     * so positional calls must follow this order. The other 17 columns, including state, start as
     * null.
     */
    constructor(
        cardTransferType: Int?,
        reportId: String,
        destNumber: String?,
        destOwner: String?
    )
            : this(
        cardTransferType = cardTransferType,
        reportId = reportId,
        destNumber = destNumber,
        destOwner = destOwner,
        cardNumber = null,
        sequenceNumber = null,
        referenceNumber = null,
        transferAmount = null,
        balance = null,
        sourceDescription = null,
        destinationDescription = null,
        description = null,
        encryptedSMS = null,
        date = null,
        customerNumber = null,
        time = null,
        transactionId = null,
        registrationDate = null,
        zaltanoTID = null,
        persianDate = null,
        state = null,
    )
}
