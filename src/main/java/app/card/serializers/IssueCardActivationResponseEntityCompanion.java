/*
 * Hands out the shared IssueCardActivationResponseEntitySerializer instance as this type's kotlinx
 * serializer.
 */
package app.card.serializers;

import kotlinx.serialization.KSerializer;

public final class IssueCardActivationResponseEntityCompanion
{

    public final KSerializer serializer() {
        return IssueCardActivationResponseEntitySerializer.INSTANCE;
    }


}
