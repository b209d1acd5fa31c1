package mobile.banking.data.transfer.deposit.api.model.tosheba

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * مدل نتیجه گزارش پل
 */
data class PolReportResult(
    /**
     * شماره مشتری
     */
    @SerializedName("customerNumber") var customerNumber: String? = null,

    /**
     * شماره حساب
     */
    @SerializedName("depositNumber") var depositNumber: String? = null,

    /**
     * شماره شبا حساب
     */
    @SerializedName("iban") var iban: String? = null,

    /**
     * شماره شبا مقصد
     */
    @SerializedName("destIBAN") var destIBAN: String? = null,

    /**
     * نام بدهکار
     */
    @SerializedName("debtorName") var debtorName: String? = null,

    /**
     * نام بستانکار
     */
    @SerializedName("creditorName") var creditorName: String? = null,

    /**
     * مبلغ اولیه
     */
    @SerializedName("originalAmount") var originalAmount: BigDecimal? = null,

    /**
     * مبلغ
     */
    @SerializedName("amount") var amount:BigDecimal? = null,

    /**
     * مبلغ کارمزد اولیه
     */
    @SerializedName("originalFeeAmount") var originalFeeAmount: BigDecimal? = null,

    /**
     * مبلغ کارمزد
     */
    @SerializedName("feeAmount") var feeAmount:BigDecimal? = null,

    /**
     * زمان
     */
    @SerializedName("time") var time: String? = null,

    /**
     * وضعیت
     */
    @SerializedName("state") var state: Int? = null,

    /**
     * توضیح وضعیت
     */
    @SerializedName("stateDescription") var stateDescription: String? = null,

    /**
     * تاریخ
     */
    @SerializedName("date") var date: String? = null,

    /**
     * نوع پایانه
     */
    @SerializedName("terminalType") var terminalType: Int? = null,

    /**
     * توضیح نوع پایانه
     */
    @SerializedName("terminalTypeDescription") var terminalTypeDescription: String? = null,

    /**
     * شماره پیگیری
     */
    @SerializedName("referenceNumber") var referenceNumber: String? = null,

    /**
     * شناسه يگانه تراکنش
     */
    @SerializedName("transactionIdentification") var transactionIdentification: String? = null,

    /**
     * شناسه يگانه تراکنش اصلی
     */
    @SerializedName("origTransactionIdentification") var origTransactionIdentification: String? = null,

    /**
     * نوع تراکنش
     */
    @SerializedName("transactionType") var transactionType:Int? = null,

    /**
     * توضیح نوع تراکنش
     */
    @SerializedName("transactionTypeDescription") var transactionTypeDescription: String? = null,

    /**
     * توضیحات
     */
    @SerializedName("description") var description: String? = null

)
