package app.model

import evdanor.ConvertSourceType

/**
 * The response map keeps insertion order, so entries stay in the order they were added.
 */
data class ConvertSuccess constructor(
    val convertResponseDomainEntity: LinkedHashMap<*, *>,
    val convertSourceType: ConvertSourceType,
    val sentNumber: String
) : AbstractModel()
