package deposit.schedule

import json.JsonField

/**
 * Serialized under the JSON key "continualId"; null is the default when no id is given.
 */
internal data class ScheduledDepositCancelRequestApiEntity(
    @JsonField("continualId")
    private val continualId: String? = null
)
