/*
 * Hands out the shared LoanResponseDomainItemSerializer instance as the kotlinx serializer.
 */
package loan.model;

import kotlinx.serialization.KSerializer;

public final class LoanResponseDomainItemCompanion
{

    public final KSerializer serializer() {
        return LoanResponseDomainItemSerializer.INSTANCE;
    }

}
