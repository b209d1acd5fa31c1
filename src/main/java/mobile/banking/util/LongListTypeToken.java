/*
 * Gson type token that keeps the ArrayList<Long> element type for deserialization.
 */
package mobile.banking.util;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class LongListTypeToken extends TypeToken<ArrayList<Long>> {
}
