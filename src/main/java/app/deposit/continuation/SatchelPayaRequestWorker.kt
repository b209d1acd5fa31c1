/*
 * Validates a Paya request entity with the host's zone data source cast to SatchelPayaValidator.
 * The cast throws ClassCastException for any other type.
 */
package app.deposit.continuation

import mobile.core.model.transfer.deposit.tosheba.SatchelPayaRequestDomainEntity
import satchel.validation.SatchelPayaValidator
import mobile.banking.domain.common.zone.ZonePolicyResult as ValidationResult

suspend fun satchelPayaRequestWorker(
    host: SatchelPayaRepository,
    entity: SatchelPayaRequestDomainEntity,
): ValidationResult {
    val validator = host.zoneDataSource as SatchelPayaValidator
    return validator.validate(entity)
}
