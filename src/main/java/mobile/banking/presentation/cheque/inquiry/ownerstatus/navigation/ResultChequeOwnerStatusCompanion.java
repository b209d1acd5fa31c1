/*
 * serializer() gives the ResultChequeOwnerStatus route the shared
 * ResultChequeOwnerStatusSerializer.INSTANCE instead of building a fresh serializer.
 */
package mobile.banking.presentation.cheque.inquiry.ownerstatus.navigation;

import kotlinx.serialization.KSerializer;

public final class ResultChequeOwnerStatusCompanion {
    public final KSerializer serializer() {
        return ResultChequeOwnerStatusSerializer.INSTANCE;
    }
}
