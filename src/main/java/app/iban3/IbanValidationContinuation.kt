/*
 * Runs the BelneLixValidator taken from the repository's responseMapper on the entity currently
 * held in ibanRef, together with the saved match if there is one. The ref is read only when invoke
 * runs, so a replacement made before the call is what gets validated.
 */
package app.iban3

import app.transfer2.TransferRepository
import mobile.banking.domain.common.zone.ZonePolicyResult
import destination.iban.BelneLixValidator
import kotlin.jvm.internal.Ref
import mobile.core.model.notebook.BelneLixDomainEntity

class IbanValidationContinuation(
    private val repository: TransferRepository,
    private val ibanRef: Ref.ObjectRef<BelneLixDomainEntity>,
    private val matchedIban: BelneLixDomainEntity?
) {
    suspend fun invoke(): ZonePolicyResult {
        return (repository.responseMapper as BelneLixValidator)
            .validate(
                ibanRef.element,
                matchedIban
            )
    }
}
