/*
 * Decodes by wrapping the first serializer in the given list in a SparseArraySerializer. The
 * stored function is not read by decode, and neither are the list's other elements.
 */
package app.navigation.saved;

import androidx.savedstate.serialization.SavedStateConfig_androidKt;

import java.util.List;

import kotlinx.serialization.KSerializer;

public final class SavedStateListAdapter extends SavedStateDecoder {
    public final kotlin.jvm.functions.Function1 navigator;

    public SavedStateListAdapter(kotlin.jvm.functions.Function1 navigator) {
        this.navigator = navigator;
    }

    @Override
    public final KSerializer decode(List args) {
        // The list must be non-empty and its first element must be a KSerializer; an empty
        // standard list throws IndexOutOfBoundsException, and any other element type fails the
        // cast.
        return new androidx.savedstate.serialization.serializers.SparseArraySerializer((KSerializer) args.get(0));
    }
}
