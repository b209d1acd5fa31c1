/*
 * Finds SimCardOperator constants by exact, case-sensitive name, returning null for a null or
 * unmatched name, and exposes the enum's serializer typed as KSerializer<Any>.
 */
package app.bank.model

import kotlinx.serialization.KSerializer
import mobile.core.model.common.SimCardOperator

class SimCardOperatorLookup {
    companion object {
        @JvmStatic
        fun findByName(name: String?): SimCardOperator? =
            SimCardOperator.entries.find { it.name == name }
    }

    fun serializer(): KSerializer<Any> =
        SimCardOperator.serializer() as KSerializer<Any>
}
