package app.serialization2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

/**
 * A strategy to serialize values.
 */
public interface SerializationStrategy {
    /**
     * Writes the [value] with the given [encoder][Encoder].
     */
    void serialize(Encoder encoder, Object value);

    /**
     * The [descriptor][SerialDescriptor] of this serializable class.
     */
    SerialDescriptor getDescriptor();
}
