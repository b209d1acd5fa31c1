package app.iban.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * Represents a single item (IBAN/Sheba record) inside the "shebas" list.
 */
data class BelneLixApiEntity(
    @b_2("id")
    val mbsUniqueId: Long? = null,

    @b_2("shebaNumber")
    val ibanNumber: String? = null,

    @b_2("shebaName")
    val ibanName: String? = null
)
