package mobile.banking.domain.common.zone.abstraction

import mobile.banking.domain.common.zone.ZonePolicyResult

/**
 * The validation contract a request type's validation binds (InquiryChequeOwnerStatusValidation):
 * one whole input in, the first failing rule's result out.
 */
interface BaseValidation<T> {
    fun validate(input: T): ZonePolicyResult
}
