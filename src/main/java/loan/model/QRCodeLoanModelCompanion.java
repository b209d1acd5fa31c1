/*
 * Hands out the shared QRCodeLoanModelSerializer instance as the kotlinx serializer.
 */
package loan.model;

import kotlinx.serialization.KSerializer;

public final class QRCodeLoanModelCompanion
{

    public final KSerializer serializer() {
        return QRCodeLoanModelSerializer.INSTANCE;
    }

}
