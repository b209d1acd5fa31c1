/*
 * Holds conversion results keyed by string in insertion order, along with the source type and the
 * number that was sent.
 */
package app.model

import evdanor.ConvertResponseDomainEntity
import evdanor.ConvertSourceType

data class ConvertSuccess constructor(
    val convertResponseDomainEntity: LinkedHashMap<String, ConvertResponseDomainEntity>,
    val convertSourceType: ConvertSourceType,
    val sentNumber: String
) : AbstractModel()
