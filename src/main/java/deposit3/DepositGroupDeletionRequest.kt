package deposit3

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Body of notebook/deposit/group-deletion: the mbsIds of every destination deposit to remove in one
 * call (CydeRexRepositoryImpl.clearDeposits sends those marked for deletion), as the loan list's
 * lannora.LannoRaGroupDeletionRequest does for loans.
 */
data class DepositGroupDeletionRequest(
    @field:JsonField("mbsIds")
    val mbsIds: List<Any?>? = null
)
