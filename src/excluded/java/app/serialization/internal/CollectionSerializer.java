/*
 * Writes a collection as a counted list by sending its size and then each element through the
 * element serializer, and reads elements back one index at a time. Each decoded value goes to the
 * subclass's readElement together with the object being built. The write side relies on
 * collectionSize and collectionIterator from the type hierarchy. The descriptor comes from
 * getDescriptor.
 */
package app.serialization.internal;

import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;

import app.serialization2.DeserializationStrategy;
import app.serialization2.KSerializer;
import app.serialization2.SerializationStrategy;

import kotlinx.serialization.encoding.CompositeDecoder;
import codec.serial.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public abstract class CollectionSerializer extends ListItemClickListener {
    public final KSerializer elementSerializer;

    public abstract void readElement(int i, Object obj, Object obj2);

    public CollectionSerializer(KSerializer kSerializer) {
        this.elementSerializer = kSerializer;
    }

    @Override
    public void decodeElement(CompositeDecoder compositeDecoder, int i, Object obj) {
        // Null is passed as the previous value, so each element is decoded fresh before
        // readElement stores it at index i.
        readElement(i, obj, compositeDecoder.decodeSerializableElement(getDescriptor(), i, (DeserializationStrategy) this.elementSerializer, null));
    }

    @Override
    public final void decodeAll(CompositeDecoder compositeDecoder, Object obj, int i, int i2) {
        // A negative count means the decoder did not report the size up front, and bulk reading
        // cannot proceed without it.
        if (i2 < 0) {
            throw new IllegalArgumentException("Size must be known in advance when using READ_ALL");
        }
        int i3 = 0;
        while (i3 < i2) {
            // Indices are offset by the start index: with i = 2 and i2 = 3, elements 2, 3 and 4
            // are read.
            decodeElement(compositeDecoder, i + i3, obj);
            i3++;
        }
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        int size = collectionSize(obj);
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoderBeginCollection = encoder.beginCollection(descriptor, size);
        Iterator iterator = collectionIterator(obj);
        // The loop calls next exactly size times, so the iterator must yield at least size items
        // or next throws.
        for (int i = 0; i < size; i++) {
            compositeEncoderBeginCollection.encodeSerializableElement(getDescriptor(), i, (SerializationStrategy) this.elementSerializer, iterator.next());
        }
        // The structure is closed with the same descriptor that opened it.
        compositeEncoderBeginCollection.endStructure(descriptor);
    }
}
