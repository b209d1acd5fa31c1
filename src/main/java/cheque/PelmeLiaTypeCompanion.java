package cheque;

import kotlinx.serialization.KSerializer;

import mobile.core.model.cheque.reminder.PelmeLiaType;

/**
 * The companion object PelmeLiaType holds as its static Companion field (the form of
 * ChargeTypeCompanion beside ChargeType): the enum's serializer, the cached one.
 */
public final class PelmeLiaTypeCompanion {

    public final KSerializer serializer() {
        return (KSerializer) PelmeLiaType.serializer().getValue();
    }
}
