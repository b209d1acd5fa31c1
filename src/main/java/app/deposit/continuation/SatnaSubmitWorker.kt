/*
 * Runs the full SatchelSatnaValidator check on a Satna request entity. The cast of the host's zone
 * data source throws ClassCastException if the source is of another type.
 */
package app.deposit.continuation

import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaRequestDomainEntity
import satchel.validation.SatchelSatnaValidator
import mobile.banking.domain.common.zone.ZonePolicyResult as ValidationResult

suspend fun satnaSubmitWorker(
    host: SatchelSatnaRepository,
    entity: SatchelSatnaRequestDomainEntity,
): ValidationResult {
    val validators = host.zoneDataSource as SatchelSatnaValidator
    return validators.validate(entity)
}
