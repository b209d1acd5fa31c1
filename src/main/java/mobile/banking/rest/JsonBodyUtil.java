/*
 * Wraps a map as an OkHttp request body: the map becomes JSON text sent with the
 * "application/json; charset=utf-8" media type.
 */
package mobile.banking.rest;

import java.util.LinkedHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public abstract class JsonBodyUtil {
    public static final RequestBody toJsonRequestBody(LinkedHashMap linkedHashMap) {
        return RequestBody.Companion.create(new JSONObject(linkedHashMap).toString(),
                MediaType.Companion.parse("application/json; charset=utf-8"));
    }
}
