/*
 * ConvertSourceType variant with the same bankName and bankIcon fields as Card.
 */
package evdanor

data class Iban(
    val bankName: String,
    val bankIcon: Int
) : ConvertSourceType()
