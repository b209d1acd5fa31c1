/*
 * Returns the shared BillPaymentNavigationModelSerializer instance as a TypeSerializer.
 */
package app.bill.inquiry2;

import serialization.TypeSerializer;

public final class SerializerHolder {
    public final TypeSerializer serializer() {
        return BillPaymentNavigationModelSerializer.INSTANCE;
    }
}
