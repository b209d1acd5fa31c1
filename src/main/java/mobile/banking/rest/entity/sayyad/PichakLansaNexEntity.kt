package mobile.banking.rest.entity.sayyad

/**
 * One cheque to look up, identified by belnotixId and nationalId; both fields are nullable, so
 * neither is guaranteed set.
 */
data class PichakLansaNexEntity(
    var belnotixId: String?,
    var nationalId: String?
)
