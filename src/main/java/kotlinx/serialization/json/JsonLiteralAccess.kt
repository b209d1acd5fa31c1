@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package kotlinx.serialization.json

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * The descriptor of kotlinx.serialization's JSON literal serializer (JsonLiteralSerializer, private to its file),
 * read here in its own package for app.compose.serial.NavigationSerializerProvider kind 19.
 */
val jsonLiteralDescriptor: SerialDescriptor
    get() = JsonLiteralSerializer.descriptor
