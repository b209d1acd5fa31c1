package mobile.banking.domain.transfer.deposit.zone.abstraction

import mobile.banking.domain.common.zone.ZonePolicyResult

/** A transfer comment: at most [maxLength] characters. */
interface CommentDescriptionValidation {
    fun validate(description: String?, maxLength: Int): ZonePolicyResult
}
