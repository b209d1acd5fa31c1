/*
 * Serializer that also exposes serializers for its child elements and for its type parameters.
 */
package app.serialization.internal;

import app.serialization2.KSerializer;

public interface GeneratedSerializer extends KSerializer {
    KSerializer[] childSerializers();

    KSerializer[] typeParametersSerializers();
}
