package serialization.json;

import a9.b_2;

/**
 * Gives the sealed-type serializer instance.
 */
public final class SealedTypeSerializers {

    public final b_2 serializer() {
        return SealedTypeSerializer.INSTANCE;
    }

}
