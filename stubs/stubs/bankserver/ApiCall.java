/*
 * Stand-in for the bank's server (not the bank's code): one HTTP request as the stand-in's endpoints see it,
 * and the error they answer with. Written for the tests and the start command of this project.
 */
package stubs.bankserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

final class ApiCall {

    /** A refusal: the HTTP status and the error body the app reads (errorCode, errorMessage). */
    static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;
        final int code;

        ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    final String method;
    final String path;
    final Map<String, String> query;
    private final Map<String, String> headers;
    final JsonObject body;
    /** The body one char a byte, for the multipart uploads (read as UTF-8 first, so a binary part's size is near, not exact). */
    final String raw;

    ApiCall(String method, String path, Map<String, String> query, Map<String, String> headers, String rawBody) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.headers = headers;
        this.raw = rawBody == null ? "" : new String(rawBody.getBytes(java.nio.charset.StandardCharsets.UTF_8), java.nio.charset.StandardCharsets.ISO_8859_1);
        JsonObject parsed = null;
        if (rawBody != null && !rawBody.isBlank()) {
            try {
                JsonElement element = JsonParser.parseString(rawBody);
                if (element.isJsonObject()) parsed = element.getAsJsonObject();
            } catch (RuntimeException e) {
                parsed = null;
            }
        }
        this.body = parsed == null ? new JsonObject() : parsed;
    }

    /** Header lookup ignores case, as HTTP does. */
    String header(String name) {
        for (Map.Entry<String, String> e : headers.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
        }
        return null;
    }

    /** A string field of the JSON body; null when absent or JSON null. */
    String field(String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    boolean flag(String name) {
        JsonElement e = body.get(name);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    String required(String name, String label) throws ApiError {
        String value = field(name);
        if (value == null || value.isEmpty()) {
            throw new ApiError(400, 400, label + " را وارد کنید.");
        }
        return value;
    }
}
