package mobile.banking.rest.entity

/**
 * This is the same card-and-amount pair as Alvenor1RequestEntity, plus the billId. All three fields
 * are non-null var.
 */
data class Alvenor2BillPaymentRequestEntity(
        var cardNumber: String,
        var amount: Long,
        var billId: String)
