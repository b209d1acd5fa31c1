/*
 * Gson type token for a plain Object, used for untyped JSON parsing.
 */
package mobile.banking.util;

import com.google.gson.reflect.TypeToken;

public final class ObjectToken extends TypeToken<Object> {
}
