package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import serialization.DeserializationException;

/**
 * Turns the legacy REST entities into JSON and the server's replies back into entities (Gson).
 */
public class JsonSerializer {

    private final Gson gson = new Gson();

    public String serialize(Object value) {
        return gson.toJson(value);
    }

    public <T> T deserialize(Class<T> type, String json) throws DeserializationException {
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            throw new DeserializationException(e.getMessage(), e);
        }
    }

    public <T> T deserialize(String json, Type type) throws DeserializationException {
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            throw new DeserializationException(e.getMessage(), e);
        }
    }
}
