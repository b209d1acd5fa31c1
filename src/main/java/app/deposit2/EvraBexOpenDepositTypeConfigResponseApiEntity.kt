/*
 * Gson-mapped response that splits the openable deposit models into those with interest and those
 * without.
 */
package app.deposit2

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Both lists are nullable, so a missing JSON key leaves null rather than an empty list.
 */
data class EvraBexOpenDepositTypeConfigResponseApiEntity(
    @JsonField("withInterests")
    val withInterestDeposits: List<OpenDepositModelResponseApiEntity>?,
    @JsonField("withoutInterests")
    val withoutInterestDeposits: List<OpenDepositModelResponseApiEntity>?,
)
