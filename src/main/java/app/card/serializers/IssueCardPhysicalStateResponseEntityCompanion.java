/*
 * Hands out the shared IssueCardPhysicalStateResponseEntitySerializer instance as this type's
 * kotlinx serializer.
 */
package app.card.serializers;

import kotlinx.serialization.KSerializer;

public final class IssueCardPhysicalStateResponseEntityCompanion
{

    public final KSerializer serializer() {
        return IssueCardPhysicalStateResponseEntitySerializer.INSTANCE;
    }

}
