package app.model

import com.bumptech.glide.e

/**
 * The response map keeps insertion order, so entries stay in the order they were added.
 */
data class ConvertSuccess constructor(
    val convertResponseDomainEntity: LinkedHashMap<*, *>,
    val convertSourceType: e,
    val sentNumber: String
) : AbstractModel()
