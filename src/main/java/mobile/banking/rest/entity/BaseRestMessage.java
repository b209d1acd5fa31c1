/*
 * Base for request messages. It turns the concrete subclass's fields into JSON text through Gson,
 * then exposes that text as a JSONObject or as a string.
 */
package mobile.banking.rest.entity;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRestMessage {
    private static final String TAG = "BaseRestMessage";

    /**
     * Serializes this object with a new Gson instance and parses the text back with org.json. It
     * returns null if the parse throws JSONException.
     */
    public JSONObject getMessagePayloadAsJSON() {
        String content = new Gson().toJson(this);
        try {
            return new JSONObject(content);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Delegates to getMessagePayloadAsJSON, so it yields text only when that parse succeeds.
     */
    public String getMessagePayloadAsString() {
        return getMessagePayloadAsJSON().toString();
    }
}
