/*
 * Abstract step that turns a list into a KSerializer, for subclasses to implement.
 */
package app.navigation.saved;

import java.util.List;

import kotlinx.serialization.KSerializer;

public abstract class SavedStateDecoder {
    public abstract KSerializer decode(List list);
}
