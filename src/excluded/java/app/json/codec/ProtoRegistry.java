/*
 * Provides a single shared ProtoRegistry, whose entries field is set to a new ArrayQueue when the
 * class loads.
 */
package app.json.codec;

import app.core.collections.ArrayQueue;
import app.core.pool.PoolBase;

public final class ProtoRegistry extends PoolBase {
    public static final ProtoRegistry instance;

    static {
        ProtoRegistry protoRegistry = new ProtoRegistry();
        protoRegistry.entries = new ArrayQueue();
        instance = protoRegistry;
    }
}
