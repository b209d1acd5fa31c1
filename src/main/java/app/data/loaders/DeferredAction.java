/*
 * Deferred call whose behaviour is chosen by mode. Modes 0 and 1, from the first constructor, pass
 * the source list's element at index count to the target function. Mode 2, set by the second
 * constructor, builds one descriptor per element name of a PluginDescriptor under a namespace
 * prefix and returns them as an array.
 */
package app.data.loaders;

import kotlin.Unit;
import app.model.descriptor.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import plugin.PluginDescriptor;
import plugin.PluginDescriptorBuilder;

import java.util.List;

public final class DeferredAction implements Function0 {

    public final Object source;
    public final Object target;
    public final int count;
    public final int mode;

    public DeferredAction(int index, int mode, List source, Function1 target) {
        this.mode = mode;
        this.target = target;
        this.source = source;
        this.count = index;
    }

    public DeferredAction(int elementCount, String namespace, PluginDescriptor sourceDescriptor) {
        mode = 2;
        this.count = elementCount;
        this.target = namespace;
        this.source = sourceDescriptor;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                ((Function1) target).invoke(((List) source).get(count));
                return Unit.INSTANCE;
            case 1:
                ((Function1) target).invoke(((List) source).get(count));
                return Unit.INSTANCE;
            default:
                String namespace = (String) target;
                PluginDescriptorBuilder builder = (PluginDescriptor) source;
                int size = count;
                // count must not exceed the length of elementNames. For example, namespace "pay"
                // with names A and B and count 2 gives "pay.A" and "pay.B", each passed to e.i
                // with PolymorphicKind.INSTANCE and no child descriptors.
                SerialDescriptor[] resolvedArray = new SerialDescriptor[size];
                for (int i = 0; i < size; i++) {
                    String qualifiedName = namespace + '.' + builder.elementNames[i];
                    resolvedArray[i] = com.bumptech.glide.e.i(qualifiedName, PolymorphicKind.INSTANCE, new SerialDescriptor[0]);
                }
                return resolvedArray;
        }
    }
}
