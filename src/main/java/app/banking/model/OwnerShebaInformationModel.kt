/*
 * Serializable pair of an owner's nullable first and last name.
 */
package app.banking.model

import java.io.Serializable

data class OwnerShebaInformationModel(
    val fistName: String? ,
    val lastName: String?
) : Serializable
