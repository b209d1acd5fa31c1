package app.payment.api

import com.google.gson.annotations.SerializedName as JsonField

// Scheduled PAYA
data class ScheduledPayaRequestApiEntity(
    @JsonField("transferId")
    val transferId: String? = null,

    @JsonField("sourceDeposit")
    val sourceDeposit: String? = null,

    @JsonField("destinationShebaNumber")
    val destinationShebaNumber: String? = null,

    @JsonField("amount")
    val amount: Long? = null,

    @JsonField("centralBankTransferDetailType")
    val centralBankTransferDetailType: String? = null,

    @JsonField("sourceComment")
    val sourceComment: String? = null,

    @JsonField("destinationComment")
    val destinationComment: String? = null,

    @JsonField("comment")
    val comment: String? = null,

    @JsonField("paymentId")
    val paymentId: String? = null,

    @JsonField("maxRetryIfFailed")
    val maxRetryIfFailed: Int? = null,

    @JsonField("otp")
    val otp: String? = null,

    @JsonField("startDate")
    val startDate: String? = null,

    @JsonField("period")
    val period: Int? = null,

    @JsonField("periodType")
    val periodType: String? = null,

    @JsonField("count")
    val count: Int? = null,

    @JsonField("destinationFirstName")
    val destinationFirstName: String? = null,

    @JsonField("destinationLastName")
    val destinationLastName: String? = null,

    @JsonField("signedCustomers")
    val signedCustomers: ArrayList<String>? = null,

    @JsonField("commissionDepositNumber")
    val commissionDepositNumber: String? = null,
)
