/*
 * Looks up ChargeType constants by id and exposes ChargeType's serializer.
 */
package app.simcard.charge;

import java.util.NoSuchElementException;

import kotlinx.serialization.KSerializer;

import mobile.core.model.torvito.ChargeType;

public final class ChargeTypeCompanion {
    public static ChargeType fromId(int id) {
        // A linear scan in entry order returns the first matching id; no match throws
        // NoSuchElementException, so an unknown id never yields null.
        for (ChargeType type : (Iterable<ChargeType>) ChargeType.getEntries()) {
            if (type.getId() == id) {
                return type;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public final KSerializer serializer() {
        return (KSerializer) ChargeType.serializer().getValue();
    }
}
