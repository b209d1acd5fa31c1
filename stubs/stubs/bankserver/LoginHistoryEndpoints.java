/*
 * Stand-in for the bank's server (not the bank's code): the login history of the legacy REST transport
 * (BankingRestRequest kind 14, /MobileBankingRESTfulServer/login/getLoginInformation, "Other" item 19). The customer
 * (UserInfo's customerId) gets its login attempts the server recorded at account/login, newest first, as
 * UserInfoResponseEntity's loginInfos: date (Persian), time, IP, description and whether the password passed. A
 * customer without an open session is refused.
 */
package stubs.bankserver;

import java.net.InetAddress;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LoginHistoryEndpoints {
    private final BankServer server;

    LoginHistoryEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        server.route("POST", BankServer.LEGACY_ROOT + "login/getLoginInformation", this::loginInformation);
    }

    private Object loginInformation(ApiCall call) throws ApiCall.ApiError {
        User user = server.users.get(call.required("customerId", "شناسه مشتری"));
        long now = server.now();
        boolean open = false;
        for (Session session : server.sessions.values()) {
            open |= user != null && session.user == user && session.authorized && session.expiresAt > now;
        }
        if (!open) {
            throw new ApiCall.ApiError(401, 401, "نشست شما به پایان رسیده است. لطفا دوباره وارد شوید.");
        }
        List<Map<String, Object>> infos = new ArrayList<>();
        for (int i = user.logins.size() - 1; i >= 0; i--) {
            long[] login = user.logins.get(i);
            LocalDateTime at = LocalDateTime.ofInstant(Instant.ofEpochMilli(login[0]), ZoneId.systemDefault());
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("date", StatementEndpoints.persian(at));
            info.put("time", String.format("%02d:%02d:%02d", at.getHour(), at.getMinute(), at.getSecond()));
            // The stand-in listens on the loopback address only, so every client comes from it.
            info.put("ip", InetAddress.getLoopbackAddress().getHostAddress());
            info.put("description", login[1] == 1 ? "ورود با نام کاربری و رمز عبور" : "رمز عبور اشتباه");
            info.put("success", login[1] == 1);
            infos.add(info);
        }
        Map<String, Object> body = server.reply(call);
        body.put("loginInfos", infos);
        return body;
    }
}
