/*
 * Stand-in for the bank's server (not the bank's code): what the app fetches right after a login
 * (PrimitiveDataService, TokenRepository, PostLoginConfigCoroutine): the post-login config with its hash, the
 * card public key with its hash, and the chat (POD) access token. Each needs an authorized session.
 */
package stubs.bankserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.Map;

final class PostLoginEndpoints {
    private final BankServer server;
    private final Gson gson = new Gson();

    PostLoginEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        String root = BankServer.RETROFIT_ROOT;
        server.route("GET", root + "general/get-config", this::getConfig);
        server.route("GET", root + "general/card-public-key", this::cardPublicKey);
        server.route("POST", root + "pod/get-pod-access-token", this::podAccessToken);
    }

    private String cardKeyHash() {
        return BankServer.digestHex("MD5", server.cardKeys.publicKeyBase64());
    }

    private Object getConfig(ApiCall call) throws ApiCall.ApiError {
        server.session(call, true, false);
        server.postLoginConfig.cardPublicKeyHashCode = cardKeyHash();
        JsonElement config = gson.toJsonTree(server.postLoginConfig);
        String hash = BankServer.digestHex("SHA-256", config.toString());
        Map<String, Object> body = server.reply(call);
        body.put("configHash", hash);
        if (!hash.equals(call.query.get("configHash"))) {
            body.put("androidConfig", config);
        }
        return body;
    }

    /** The card key; the app sends the hash of the one it holds, and an unchanged key is not sent again. */
    private Object cardPublicKey(ApiCall call) throws ApiCall.ApiError {
        server.session(call, true, false);
        String hash = cardKeyHash();
        Map<String, Object> body = server.reply(call);
        body.put("cardPublicKeyHashCode", hash);
        if (!hash.equalsIgnoreCase(call.query.get("hashCode"))) {
            body.put("cardPublicKey", server.cardKeys.publicKeyBase64());
        }
        return body;
    }

    private Object podAccessToken(ApiCall call) throws ApiCall.ApiError {
        Session session = server.session(call, true, false);
        if (session.podToken == null) session.podToken = BankServer.randomHex(16);
        Map<String, Object> body = server.reply(call);
        body.put("accessToken", session.podToken);
        return body;
    }
}
