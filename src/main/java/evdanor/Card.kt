/*
 * ConvertSourceType variant carrying a bank name and an integer icon value.
 */
package evdanor

data class Card(
    val bankName: String,
    val bankIcon: Int
) : ConvertSourceType()
