/*
 * Builds one of three values for a PluginDescriptorBuilder, chosen by the type field fixed at
 * construction. The values are its child serializers, the descriptors of its type parameters, or a
 * hash code. Each call recomputes its value and keeps no state of its own. The hash case reads the
 * builder's typeParameterDescriptors field, which it casts to LazyValue.
 */
package app.serialization.internal;

import java.util.ArrayList;

import app.core.coroutine.LazyValue;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

import app.serialization2.KSerializer;

public final class SerializerProviderLambda implements Function0 {
    public final int type;
    public final PluginDescriptorBuilder descriptor;

    public SerializerProviderLambda(PluginDescriptorBuilder descriptor, int type) {
        this.type = type;
        this.descriptor = descriptor;
    }

    // 0: child serializers, 1: type parameter descriptors, otherwise the descriptor's hash code
    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                GeneratedSerializer generatedSerializer = this.descriptor.generatedSerializer;
                // Falls back to the shared empty array when there is no generated serializer or it
                // returns null, so this case never returns null.
                if (generatedSerializer != null) {
                    KSerializer[] childSerializers = generatedSerializer.childSerializers();
                    if (childSerializers != null) {
                        return childSerializers;
                    }
                }
                return EmptySerializers.EMPTY_SERIALIZERS;
            }
            case 1: {
                GeneratedSerializer generatedSerializer = this.descriptor.generatedSerializer;
                KSerializer[] typeParameterSerializers = generatedSerializer != null ? generatedSerializer.typeParametersSerializers() : null;
                ArrayList descriptors = null;
                if (typeParameterSerializers != null) {
                    // One descriptor per type parameter serializer, in the same order.
                    descriptors = new ArrayList(typeParameterSerializers.length);
                    for (KSerializer t : typeParameterSerializers) {
                        descriptors.add(t.getDescriptor());
                    }
                }
                // descriptors is still null here when there is no generated serializer or it
                // reports no type parameter serializers.
                return EmptySerializers.toDescriptorArray(descriptors);
            }
            default: {
                PluginDescriptorBuilder descriptor = this.descriptor;
                // The field is cast to LazyValue and its value to a descriptor array, so a
                // different type there fails with ClassCastException.
                return EmptySerializers.hashCodeOf(descriptor, (SerialDescriptor[]) ((LazyValue) descriptor.typeParameterDescriptors).getValue());
            }
        }
    }
}
