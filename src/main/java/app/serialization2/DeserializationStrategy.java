package app.serialization2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/**
 * A strategy to deserialize an object.
 */
public interface DeserializationStrategy {
    /**
     * Call this method to deserialize the corresponding object using a specified [decoder][Decoder].
     */
    Object deserialize(Decoder decoder);

    /**
     * The [descriptor][SerialDescriptor] of this serializable class.
     */
    SerialDescriptor getDescriptor();
}
