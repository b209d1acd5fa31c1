@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.compose.storage

import kotlinx.serialization.internal.createSimpleEnumSerializer
import mobile.core.model.common.SimCardOperator

/**
 * Lazily built serializer, selected by [index] like ScreenSerializerFactory. Only index 29 stands in
 * the project: SimCardOperator's cached serializer, built from its constants by name.
 */
class NavigationRegistry(@JvmField val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        29 -> createSimpleEnumSerializer("mobile.core.model.common.SimCardOperator", SimCardOperator.values())
        else -> throw IllegalArgumentException("No serializer for index $index")
    }
}
