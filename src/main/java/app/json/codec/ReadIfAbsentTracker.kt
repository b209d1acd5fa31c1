@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.internal.CoreFriendModuleApi::class)

package app.json.codec

import kotlinx.serialization.internal.ElementMarker as ReadIfAbsentReader
import kotlinx.serialization.descriptors.SerialDescriptor

internal class ReadIfAbsentTracker(descriptor: SerialDescriptor) {
    val reader = ReadIfAbsentReader(descriptor, ::readIfAbsent)
    /**
     * Holds only the latest readIfAbsent result; every call overwrites it, including back to
     * false.
     */
    var present: Boolean = false

    // Records whether an absent element still has to be read, as a required nullable element.
    private fun readIfAbsent(descriptor: SerialDescriptor, index: Int): Boolean {
        present = !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable
        return present
    }
}
