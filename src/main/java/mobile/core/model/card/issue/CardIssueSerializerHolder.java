/*
 * Returns SourceCardPhysicalStateSendSerializer.INSTANCE as the serializer on every call.
 */
package mobile.core.model.card.issue;

import kotlinx.serialization.KSerializer;

public final class CardIssueSerializerHolder {

    public final KSerializer serializer() {
        return SourceCardPhysicalStateSendSerializer.INSTANCE;
    }
}
