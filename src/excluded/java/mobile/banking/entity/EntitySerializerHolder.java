package mobile.banking.entity;

import serialization.Serializer;

public final class EntitySerializerHolder {
    /**
     * Always hands out the one shared TinyDepositSerializer instance.
     */
    public final Serializer serializer() {
        return TinyDepositSerializer.INSTANCE;
    }
}
