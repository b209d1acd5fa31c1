/*
 * Interface for objects that can return their content as a JsonElement.
 */
package serialization.json;

import kotlinx.serialization.json.JsonElement;

public interface JsonElementHolder extends d9.e, d9.c {
    JsonElement jsonElement();
}
