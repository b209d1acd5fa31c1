/*
 * Resolves the lazily created kotlinx serializer for SourceCardPhysicalState: the first getValue
 * call creates it, and later calls return the same object.
 */
package app.card.serializers;

import kotlinx.serialization.KSerializer;

import mobile.core.model.card.issue.SourceCardPhysicalState;

import kotlin.Lazy;

public final class CardPhysicalStateSerializer
{
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) SourceCardPhysicalState.serializerDelegate).getValue();
    }
}
