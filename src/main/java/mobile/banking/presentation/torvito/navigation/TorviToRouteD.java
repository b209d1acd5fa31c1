/*
 * Supplies this route's serializer by returning InquirySerializer.INSTANCE, a shared object.
 */
package mobile.banking.presentation.torvito.navigation;

import kotlinx.serialization.KSerializer;

public final class TorviToRouteD {

    public final KSerializer serializer() {
        return InquirySerializer.INSTANCE;
    }
}
