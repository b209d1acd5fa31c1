/*
 * serializer() returns the static LansaNexByCreditInformationScreenSerializer.INSTANCE, the
 * serializer used by the information screen's companion.
 */
package mobile.banking.presentation.cheque.inquiry.diba.navigation;

import kotlinx.serialization.KSerializer;

public final class LansaNexByCreditInformationCompanion {
    public final KSerializer serializer() {
        return LansaNexByCreditInformationScreenSerializer.INSTANCE;
    }
}
