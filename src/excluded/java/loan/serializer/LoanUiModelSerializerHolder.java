/*
 * Hands out the shared LoanRequestUiModelSerializer instance as a KSerializer.
 */
package loan.serializer;

import kotlinx.serialization.KSerializer;

public final class LoanUiModelSerializerHolder {

    public final KSerializer serializer() {
        return LoanRequestUiModelSerializer.instance;
    }
}
