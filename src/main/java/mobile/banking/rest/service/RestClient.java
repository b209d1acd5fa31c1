package mobile.banking.rest.service;

import android.content.Context;

import java.util.Locale;

import org.json.JSONObject;

import mobile.banking.enums.TerminalType;
import notification.RestCallbackHandler;

/**
 * Asks the server for a branch list: the whole list (MapSplashActivity, which sends the stored
 * version) or the sites of one terminal type (AppUtils.loadBranchData). RestCallbackHandler parses
 * the reply as BranchesResponseEntity and hands it to the listener. Mode 0 sends without the wait
 * dialog, as both callers move on without waiting for the reply.
 */
public final class RestClient extends RestCallbackHandler {

    /**
     * The server module of the branch lists. No path for it stands in the code, so the module and
     * the endpoints (the type's name in lower case, "list" for the whole list) are plain names.
     */
    public static final String MODULE = "branches";

    /** The terminal type asked for; null asks for the whole list. */
    public final TerminalType siteType;

    public RestClient() {
        this(null);
    }

    public RestClient(TerminalType siteType) {
        super(0);
        this.siteType = siteType;
    }

    /**
     * Sends the request body (MapSplashActivity's form of sendRequest: the same body, callback,
     * context and wait-dialog flag).
     */
    public final void send(JSONObject body, IResultCallback callback, Context context, boolean needDialog) {
        sendRequest(body, callback, context, needDialog);
    }

    @Override
    public String getModule() {
        return MODULE;
    }

    @Override
    public String getEndpoint() {
        return siteType == null ? "list" : siteType.name().toLowerCase(Locale.ROOT);
    }
}
