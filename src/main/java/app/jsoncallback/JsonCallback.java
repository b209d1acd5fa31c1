/*
 * Callback contract for a request answered with a JSONObject, with separate entry points for an
 * error and for a cancellation.
 */
package app.jsoncallback;

import org.json.JSONObject;

public interface JsonCallback {
	void onError(Exception e);

	void onResponse(JSONObject response);

	void onCancel();
}
