/*
 * Carries a nullable list of PichakLansaNexEntity cheques within one request.
 */
package mobile.banking.rest.entity.sayyad

data class PichakLansaNexRequestEntity(
    var chequeList: ArrayList<PichakLansaNexEntity>?
)
