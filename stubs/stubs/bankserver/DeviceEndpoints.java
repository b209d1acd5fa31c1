/*
 * Stand-in for the bank's server (not the bank's code): the card app's activations and the legacy message
 * transport's requests about them (type 63, handed on by MessageEndpoints.action). An activation (tests add one
 * with BankServer.activateApp, as the bank's activation reply hands the app its token) is one session of a mobile
 * number on a device. The asking session is the activation whose token the request carries (the header's user
 * field and the body). 62: the active sessions of the asking session's mobile number (ChoiceResponse: the number,
 * then per session "device name&activation time&device id&app version&model&Android version&session id").
 * 63: ends one of them (the body "#session id"). 91: the devices those sessions run on (ChequeListResponse: per
 * device "row#device id#device name#model#Android version#last activation#mobile#sessions#app version").
 * 92: ends every session of one device (the body "#device id"). 20: a new one-time password for the asking session's
 * card user ("Other" item 15; ConditionalReply: the password after the result). An unknown or ended token, session or
 * device is refused with its words and its code.
 */
package stubs.bankserver;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DeviceEndpoints {
    /** The result code of a request whose session the bank no longer knows. */
    static final String ENDED_SESSION = "71";
    /** The result code of ending a session or device that is not among the user's. */
    static final String UNKNOWN_SESSION = "72";

    /** One activation of the card app: a session of a mobile number on a device. */
    static final class AppSession {
        final String id;
        final String token;
        final String mobile;
        final String deviceId;
        final String deviceName;
        final String model;
        final String androidVersion;
        final long activatedAt;
        /** The one-time password last issued to this session (20), or null. */
        String oneTimePassword;

        AppSession(String id, String token, String mobile, String deviceId, String deviceName, String model,
                   String androidVersion, long activatedAt) {
            this.id = id;
            this.token = token;
            this.mobile = mobile;
            this.deviceId = deviceId;
            this.deviceName = deviceName;
            this.model = model;
            this.androidVersion = androidVersion;
            this.activatedAt = activatedAt;
        }
    }

    private final BankServer server;
    /** The live sessions, oldest first. */
    final List<AppSession> sessions = new ArrayList<>();

    DeviceEndpoints(BankServer server) {
        this.server = server;
    }

    AppSession activate(String mobile, String deviceId, String deviceName, String model, String androidVersion) {
        AppSession session = new AppSession(BankServer.randomHex(8), BankServer.randomHex(24), mobile, deviceId,
                deviceName, model, androidVersion, server.now());
        sessions.add(session);
        return session;
    }

    /** The reply to a type-63 request of these codes, or null for another code. */
    String answer(String code, String[] f) {
        switch (code) {
            case "62$":
            case "63$":
            case "91$":
            case "92$":
            case "20$":
                break;
            default:
                return null;
        }
        AppSession asking = asking(f);
        if (asking == null) return refuse(code, ENDED_SESSION, "نشست شما پایان یافته است. دوباره فعال سازی کنید.");
        List<AppSession> mine = new ArrayList<>();
        for (AppSession s : sessions) if (s.mobile.equals(asking.mobile)) mine.add(s);
        String target = body(f);
        switch (code) {
            case "20$":
                asking.oneTimePassword = BankServer.randomDigits(8);
                return code + "$0$1$" + asking.oneTimePassword;
            case "62$": {
                StringBuilder reply = new StringBuilder(code + "$0$1$98" + asking.mobile.substring(1));
                for (AppSession s : mine) {
                    reply.append('$').append(String.join("&", s.deviceName, time(s.activatedAt), s.deviceId,
                            BankServer.APP_VERSION, s.model, s.androidVersion, s.id));
                }
                return reply.append('$').toString();
            }
            case "63$": {
                for (AppSession s : mine) {
                    if (s.id.equals(target)) {
                        sessions.remove(s);
                        return code + "$0$1$" + s.id + "$";
                    }
                }
                return refuse(code, UNKNOWN_SESSION, "این نشست فعال نیست.");
            }
            case "91$": {
                Map<String, List<AppSession>> devices = new LinkedHashMap<>();
                for (AppSession s : mine) devices.computeIfAbsent(s.deviceId, k -> new ArrayList<>()).add(s);
                StringBuilder reply = new StringBuilder(code + "$0$1");
                int row = 1;
                for (List<AppSession> on : devices.values()) {
                    AppSession last = on.get(on.size() - 1);
                    reply.append('$').append(String.join("#", String.valueOf(row++), last.deviceId, last.deviceName,
                            last.model, last.androidVersion, time(last.activatedAt), last.mobile,
                            String.valueOf(on.size()), BankServer.APP_VERSION));
                }
                return reply.append('$').toString();
            }
            default: {
                boolean ended = false;
                for (AppSession s : mine) {
                    if (s.deviceId.equals(target)) {
                        sessions.remove(s);
                        ended = true;
                    }
                }
                return ended ? code + "$0$1$" + target + "$" : refuse(code, UNKNOWN_SESSION, "این دستگاه فعال نیست.");
            }
        }
    }

    /**
     * A refusal: its words stand where the reply class reads the text the app shows, as the stand-in gives the other
     * refusals theirs. ChoiceResponse (62), ResultStatusMessage (63) and ConditionalReply (20) read it in the result's
     * place ("$0$words", MessageEndpoints' card refusals); ChequeListResponse (91) and ReauthenticationReply (92) in
     * the first field ("words$0$", ActivationEndpoints' refusals). The result code follows.
     */
    private static String refuse(String code, String result, String text) {
        boolean inResultsPlace = "62$".equals(code) || "63$".equals(code) || "20$".equals(code);
        return inResultsPlace ? code + "$0$" + text + "$" + result : code + text + "$0$" + result;
    }

    /** The live session whose token the request carries. */
    private AppSession asking(String[] f) {
        for (AppSession s : sessions) {
            for (String field : f) {
                if (field.contains(s.token)) return s;
            }
        }
        return null;
    }

    /** The request's body after its '#' ("#value"). */
    private static String body(String[] f) {
        String last = f[f.length - 1];
        return last.startsWith("#") ? last.substring(1) : last;
    }

    private static String time(long millis) {
        LocalDateTime at = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault());
        return StatementEndpoints.persian(at) + " " + at.format(DateTimeFormatter.ofPattern("HH:mm"));
    }
}
