package app.payment.api

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every filter is optional and defaults to null. minAmount and maxAmount are Int, unlike the Long
 * amounts in the transfer entities.
 */
data class PayaAdvancedSearchRequestApiEntity(
    // شماره سپرده
    @field:JsonField("depositNumber") val depositNumber: String? = null,
    // شماره مرجع
    @field:JsonField("referenceNumber") val referenceNumber: String? = null,
    // وضعیت درخواست
    @field:JsonField("status") val status: String? = null,
    // حداقل مقدار مبلغ
    @field:JsonField("minAmount") val minAmount: Int? = null,
    // حداکثر مقدار مبلغ
    @field:JsonField("maxAmount") val maxAmount: Int? = null,
    // تاریخ شروع جستجو
    @field:JsonField("startDate") val startDate: String? = null,
    // تاریخ پایان جستجو
    @field:JsonField("endDate") val endDate: String? = null,
    @field:JsonField("recordCount") val recordCount: Int? = null,
)
