/*
 * Stand-in for the bank's server (not the bank's code): the pre-login endpoints the app's start calls
 * (PreLoginWebService, PreLoginApiService, NewFeaturesApiService): the config with its hash, the update check
 * computed from the AppVersion header and the server's latest/minimum versions, the per-screen alerts and the
 * new-features list, plus the file the update link names.
 */
package stubs.bankserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.LinkedHashMap;
import java.util.Map;

final class PreLoginEndpoints {
    /** Size of the update package the download link serves. */
    private static final int UPDATE_PACKAGE_SIZE = 4096;

    private final BankServer server;
    private final Gson gson = new Gson();

    PreLoginEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        String root = BankServer.RETROFIT_ROOT;
        server.route("GET", root + "pre-login/get-config", this::getConfig);
        server.route("GET", root + "pre-login/check-for-update", this::checkForUpdate);
        server.route("GET", root + "pre-login/page-message", this::pageMessage);
        server.route("POST", root + "pre-login/page-message", this::pageMessage);
        server.route("GET", root + "pre-login/new-features", this::newFeatures);
        server.route("GET", "/download/mobilebank.apk", call -> new byte[UPDATE_PACKAGE_SIZE]);
    }

    /** The config as JSON; its SHA-256 is the configHash, so any change of a setting changes the hash. */
    JsonElement configJson() {
        server.config.loginPublicKey = server.loginKeys.publicKeyBase64();
        return gson.toJsonTree(server.config);
    }

    private Object getConfig(ApiCall call) {
        JsonElement config = configJson();
        String hash = BankServer.digestHex("SHA-256", config.toString());
        Map<String, Object> body = server.reply(call);
        body.put("configHash", hash);
        // The app sends the hash of the config it holds; an unchanged config is not sent again.
        if (!hash.equals(call.query.get("configHash"))) {
            body.put("androidConfig", config);
        }
        return body;
    }

    private Object checkForUpdate(ApiCall call) throws ApiCall.ApiError {
        String appVersion = appVersion(call);
        boolean hasUpdate = BankServer.compareVersions(appVersion, server.latestVersion) < 0;
        boolean forceUpdate = BankServer.compareVersions(appVersion, server.minimumVersion) < 0;
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("hasUpdate", hasUpdate);
        info.put("forceUpdate", forceUpdate);
        info.put("version", server.latestVersion);
        info.put("minimumVersion", server.minimumVersion);
        if (hasUpdate) {
            info.put("updateLink", server.url() + "/download/mobilebank.apk?version=" + server.latestVersion);
            info.put("updateMessage", server.updateMessage);
        }
        Map<String, Object> body = server.reply(call);
        body.put("updateInfo", info);
        return body;
    }

    private Object pageMessage(ApiCall call) {
        return new LinkedHashMap<>(server.screenAlerts);
    }

    private Object newFeatures(ApiCall call) {
        Map<String, Object> body = server.reply(call);
        body.put("features", new LinkedHashMap<>(server.newFeatures));
        return body;
    }

    static String appVersion(ApiCall call) throws ApiCall.ApiError {
        String version = call.header("AppVersion");
        if (version == null || !version.matches(".*\\d.*")) {
            throw new ApiCall.ApiError(400, 400, "نسخه برنامه در درخواست مشخص نیست.");
        }
        return version;
    }
}
