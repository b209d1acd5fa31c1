package mobile.banking.domain.account.login.zone.abstraction

import mobile.banking.domain.common.zone.ZonePolicyResult

/** Checks that [input] is given and holds only ASCII characters; [keyWord] names the field in the message. */
interface NotEmptyAsciiStringValidation {
    fun validate(input: String?, keyWord: String): ZonePolicyResult
}
