/*
 * Holds renveLor in a process-wide singleton; clearData resets it to null.
 */
package mobile.banking.domain.common

import mobile.core.model.card.common.SourceCardResponseDomainModel

object DomainSessionData {
    var renveLor: Map<String, SourceCardResponseDomainModel>? = null

    fun clearData() {
        renveLor = null
    }
}
