/*
 * Stand-in for the bank's server (not the bank's code). A small HTTP server in the same JVM, on 127.0.0.1 and
 * a free port, that answers the endpoints the app's Retrofit services (/MobileBankingServer/...) and its legacy
 * REST transport (/MobileBankingRESTfulServer/...) call. Every answer is computed from the state held here
 * (users and their deposits, sessions, OTPs, keys, the pre-login and post-login configs, versions); nothing is a
 * canned reply per request.
 *
 * Use: BankServer server = BankServer.start();   // once per JVM, before Robolectric creates the Application;
 *                                                 // sets the system property "bank.server.url" the app reads
 *      server.reset();                            // fresh state between tests
 *      server.addUser("user1", "Passw0rd!").secondFactor(true);
 *      server.setMinimumVersion("13.0.0");        // makes check-for-update answer a forced update
 */
package stubs.bankserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BankServer {
    /** The one setting the app's base-URL constants pass through. */
    public static final String URL_PROPERTY = "bank.server.url";
    /** Version the app reports in its AppVersion header (StartActivity shows it too). */
    public static final String APP_VERSION = "12.8.1";

    static final String RETROFIT_ROOT = "/MobileBankingServer/";
    static final String LEGACY_ROOT = "/MobileBankingRESTfulServer/";
    static final String BRANCHES_ROOT = "/MobileBankingServer/branches/";

    private static final SecureRandom RANDOM = new SecureRandom();
    private static BankServer running;

    interface Endpoint {
        Object answer(ApiCall call) throws ApiCall.ApiError;
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private HttpServer http;
    private ExecutorService executor;

    // ---- state (guarded by this) ----
    PreLoginConfig config;
    RsaKeys loginKeys;
    PostLoginConfig postLoginConfig;
    /** The key the app encrypts card PIN2/CVV2 with (CardPublicKeyInterceptor). */
    RsaKeys cardKeys;
    String latestVersion;
    String minimumVersion;
    String updateMessage;
    final Map<String, User> users = new LinkedHashMap<>();
    /** The civil registry by national code (RegisterEndpoints' inquiries). */
    final Map<String, Person> persons = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Map<String, Object>> screenAlerts = new LinkedHashMap<>();
    final Map<String, List<String>> newFeatures = new LinkedHashMap<>();
    final Map<String, String> htmlTexts = new LinkedHashMap<>();
    /** Text messages the server "sent" (OTPs), newest last: {mobileNumber, text}. */
    final List<String[]> sentMessages = new ArrayList<>();
    /** Bodies of the login logs the legacy transport posted. */
    final List<String> loginLogs = new ArrayList<>();
    /** The bank's terminals (BranchEntity's fields plus "type": branch, kiosk or atm) and the list's version. */
    final List<Map<String, Object>> branches = new ArrayList<>();
    String branchesVersion;
    long tokenLifetimeMillis;
    long otpLifetimeSeconds;
    private long clockOffset;
    private boolean offline;
    /** Bills the companies issued, by "billId/paymentId" (BillEndpoints). */
    final Map<String, Bill> bills = new LinkedHashMap<>();
    final CardEndpoints cardEndpoints = new CardEndpoints(this);
    final DeviceEndpoints deviceEndpoints = new DeviceEndpoints(this);
    private final MessageEndpoints messageEndpoints = new MessageEndpoints(this);
    /** The deposit transfers (DepositTransferEndpoints), whose Paya transfers the legacy Paya list reads. */
    final DepositTransferEndpoints depositTransfers = new DepositTransferEndpoints(this);
    final ScheduledTransferEndpoints scheduledTransfers = new ScheduledTransferEndpoints(this);
    final CharityEndpoints charities = new CharityEndpoints(this);

    private BankServer() {
        reset();
        new PreLoginEndpoints(this).register();
        new LoginEndpoints(this).register();
        new PostLoginEndpoints(this).register();
        new DepositEndpoints(this).register();
        new StatementEndpoints(this).register();
        new LegacyEndpoints(this).register();
        cardEndpoints.register();
        new CredentialEndpoints(this).register();
        new BankUserHomeEndpoints(this).register();
        depositTransfers.register();
        new ConvertEndpoints(this).register();
        new SourceCardEndpoints(this).register();
        new IssueCardEndpoints(this).register();
        new IssueCardActivationEndpoints(this).register();
        new CardTransferEndpoints(this).register();
        new SettingsEndpoints(this).register();
        new BillEndpoints(this).register();
        new InvoiceEndpoints(this).register();
        new CloseDepositEndpoints(this).register();
        new NotebookEndpoints(this).register();
        new LoanEndpoints(this).register();
        new LoanRequestEndpoints(this).register();
        new ChargeEndpoints(this).register();
        new WalletEndpoints(this).register();
        new SatchelEndpoints(this).register();
        new LoginHistoryEndpoints(this).register();
        new SamaChequeEndpoints(this).register();
        new ChequeAgentEndpoints(this).register();
        new BailEndpoints(this).register();
        new ChequeReminderEndpoints(this).register();
        new SayadEndpoints(this).register();
        new ChequeDepositEndpoints(this).register();
        new OpenDepositEndpoints(this).register();
        new RegisterEndpoints(this).register();
        new DigitalEndpoints(this).register();
        new DigitalCertificateEndpoints(this).register();
        new SpecialOrganizationEndpoints(this).register();
        new ChakadEndpoints(this).register();
        new PromissoryEndpoints(this).register();
        new CardSubDepositEndpoints(this).register();
        scheduledTransfers.register();
        new CategoryEndpoints(this).register();
    }

    /** Starts the one server of this JVM on 127.0.0.1 (a free port) if it isn't running, and points the app at it. */
    public static synchronized BankServer start() {
        if (running == null) {
            BankServer server = new BankServer();
            server.listen();
            server.messageEndpoints.start();
            running = server;
        }
        System.setProperty(URL_PROPERTY, running.url());
        System.setProperty(MessageEndpoints.SOCKET_PROPERTY, "127.0.0.1:" + running.messageEndpoints.port());
        return running;
    }

    private void listen() {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("bank server stand-in could not listen", e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "bank-server-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Stops listening; the next start() opens a new server on a new port. */
    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running.messageEndpoints.stop();
            running.executor.shutdownNow();
            running = null;
            System.clearProperty(URL_PROPERTY);
        }
    }

    /** http://127.0.0.1:port, the value of the setting "bank.server.url". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Forgets every user, session, message and setting: the state of a freshly started server. */
    public synchronized void reset() {
        config = new PreLoginConfig();
        loginKeys = new RsaKeys();
        postLoginConfig = new PostLoginConfig();
        cardKeys = new RsaKeys();
        latestVersion = APP_VERSION;
        minimumVersion = "1.0.0";
        updateMessage = "نسخه جدید برنامه آماده دریافت است.";
        users.clear();
        // The source cards are kept by user: the cleared users' cards would still be found by number (a weak map lets
        // them go only when collected).
        synchronized (BankUserHomeEndpoints.CARDS) {
            BankUserHomeEndpoints.CARDS.clear();
        }
        persons.clear();
        RegisterEndpoints.clearApplicants();
        sessions.clear();
        screenAlerts.clear();
        newFeatures.clear();
        newFeatures.put(APP_VERSION, new ArrayList<>(List.of("بهبود ورود به برنامه")));
        htmlTexts.clear();
        htmlTexts.put("invalid_pin_message", "رمز کارت اشتباه است. پس از سه بار رمز اشتباه، کارت مسدود می شود.");
        sentMessages.clear();
        loginLogs.clear();
        branches.clear();
        addBranch("branch", "شعبه مرکزی", "101", "تهران - خیابان آزادی", 35.7006, 51.3380);
        addBranch("atm", "خودپرداز میدان آزادی", "9001", "تهران - میدان آزادی", 35.6997, 51.3376);
        branchesVersion = "1";
        tokenLifetimeMillis = 15 * 60 * 1000L;
        otpLifetimeSeconds = 120;
        clockOffset = 0;
        offline = false;
        cardEndpoints.cards.clear();
        deviceEndpoints.sessions.clear();
        bills.clear();
        charities.charities.clear();
    }

    // ---- what tests set and read ----

    /** Adds a terminal of the type ("branch", "kiosk" or "atm") and moves the list to a new version. */
    public synchronized void addBranch(String type, String name, String code, String address, double latitude, double longitude) {
        Map<String, Object> branch = new LinkedHashMap<>();
        branch.put("type", type);
        branch.put("name", name);
        branch.put("code", code);
        branch.put("address", address);
        branch.put("latitude", latitude);
        branch.put("longitude", longitude);
        branches.add(branch);
        branchesVersion = String.valueOf(branches.size());
    }

    public synchronized User addUser(String username, String password) {
        User user = new User(username, password, users.size() + 1);
        users.put(username, user);
        return user;
    }

    /** Gives the card user of the device (its DeviceId) a card with its first and second PIN. */
    /** Activates the card app of the mobile number on the device (a session); returns the token its reply hands over. */
    public synchronized String activateApp(String mobile, String deviceId, String deviceName, String model, String androidVersion) {
        return deviceEndpoints.activate(mobile, deviceId, deviceName, model, androidVersion).token;
    }

    /** The one-time password last issued to the card-app session with this token, or null. */
    public synchronized String oneTimePassword(String token) {
        for (DeviceEndpoints.AppSession s : deviceEndpoints.sessions) if (s.token.equals(token)) return s.oneTimePassword;
        return null;
    }

    /** The ids of the devices the mobile number's live card-app sessions run on, oldest first. */
    public synchronized List<String> appSessionDevices(String mobile) {
        List<String> devices = new ArrayList<>();
        for (DeviceEndpoints.AppSession s : deviceEndpoints.sessions) if (s.mobile.equals(mobile)) devices.add(s.deviceId);
        return devices;
    }

    public synchronized BankCard addCard(String deviceId, String number, String holderName, String pin1, String pin2) {
        BankCard card = new BankCard(deviceId, number, holderName, pin1, pin2);
        cardEndpoints.cards.put(number, card);
        return card;
    }

    /** Adds a bill of [companyName] by its bill id and payment id (the amount is the payment id's). */
    public synchronized Bill addBill(String billId, String paymentId, String companyName) {
        Bill bill = new Bill(billId, paymentId, companyName);
        bills.put(billId + "/" + paymentId, bill);
        return bill;
    }

    public synchronized Bill bill(String billId, String paymentId) {
        return bills.get(billId + "/" + paymentId);
    }

    public synchronized BankCard card(String number) {
        return cardEndpoints.cards.get(number);
    }

    public synchronized User user(String username) {
        return users.get(username);
    }

    /** The settings published in pre-login/get-config; changing one changes the config hash. */
    public synchronized PreLoginConfig config() {
        return config;
    }

    /** The settings published after login in general/get-config. */
    public synchronized PostLoginConfig postLoginConfig() {
        return postLoginConfig;
    }

    /** Newest version: an older AppVersion gets an optional update. */
    public synchronized void setLatestVersion(String version) {
        latestVersion = version;
        if (compareVersions(minimumVersion, version) > 0) minimumVersion = version;
    }

    /** Oldest version still served: an older AppVersion gets a required update (and login refuses it). */
    public synchronized void setMinimumVersion(String version) {
        minimumVersion = version;
        if (compareVersions(version, latestVersion) > 0) latestVersion = version;
    }

    /** Publishes a message for a screen (pre-login/page-message), keyed by the screen's name. */
    public synchronized void addScreenAlert(String screenKey, String title, String message, String frequency) {
        Map<String, Object> alert = new LinkedHashMap<>();
        alert.put("version", String.valueOf(screenAlerts.size() + 1));
        alert.put("title", title);
        alert.put("message", message);
        alert.put("frequency", frequency);
        alert.put("contentType", "TEXT");
        screenAlerts.put(screenKey, alert);
    }

    /** Replaces the login key pair: logins encrypted with the old key get 27303 until the app reloads the config. */
    public synchronized void rotateLoginKey() {
        loginKeys.rotate();
    }

    /** Adds a person to the civil registry; the birth date is year/month/day of the Persian calendar. */
    public synchronized void addPerson(String nationalCode, String name, String family, String fatherName, String birthDate, String cardSerial) {
        addPerson(nationalCode, name, family, fatherName, birthDate, cardSerial, null, null);
    }

    /** Adds a person to the civil registry with the job (an id of the job category) and home postal code it holds. */
    public synchronized void addPerson(String nationalCode, String name, String family, String fatherName, String birthDate,
                                       String cardSerial, String jobId, String postalCode) {
        persons.put(nationalCode, new Person(nationalCode, name, family, fatherName, birthDate, cardSerial, jobId, postalCode));
    }

    /** The last OTP sent to this mobile number, or null. */
    public synchronized String lastOtp(String mobileNumber) {
        for (int i = sentMessages.size() - 1; i >= 0; i--) {
            if (sentMessages.get(i)[0].equals(mobileNumber)) return sentMessages.get(i)[1];
        }
        return null;
    }

    /** A charity organisation paid online into [depositNumber], a deposit of one of the users. */
    public synchronized void addCharity(String depositNumber, String englishName, String name) {
        charities.charities.put(depositNumber, new String[]{englishName, name});
    }

    /** The user's scheduled transfers as the stand-in keeps them (kind, source, destination, amount, schedule). */
    public synchronized List<Map<String, Object>> scheduledTransfers(String username) {
        return new ArrayList<>(scheduledTransfers.scheduled.getOrDefault(users.get(username), List.of()));
    }

    public synchronized List<String> loginLogs() {
        return new ArrayList<>(loginLogs);
    }

    /** Moves the server's clock forward (token and OTP expiry, login locks). */
    public synchronized void advanceTime(long seconds) {
        clockOffset += seconds * 1000L;
    }

    /** While offline, every request is dropped without an answer. */
    public synchronized void setOffline(boolean value) {
        offline = value;
    }

    // ---- plumbing shared by the endpoint groups ----

    long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    void route(String method, String path, Endpoint endpoint) {
        endpoints.put(method + " " + path, endpoint);
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String randomDigits(int count) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < count; i++) s.append(RANDOM.nextInt(10));
        return s.toString();
    }

    /** Hex digest of a text, e.g. the config hashes. */
    static String digestHex(String algorithm, String text) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Compares dotted versions numerically ("12.10" > "12.9"); a missing part counts as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+");
        String[] y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    /** The fields every response entity of the app carries (BaseResponseMessage). */
    Map<String, Object> reply(ApiCall call) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("timestamp", now());
        body.put("clientRequestId", call.header("RequestId"));
        return body;
    }

    /** The session of the Authorization header; 401 when unknown or expired, 403 when the OTP is still due. */
    Session session(ApiCall call, boolean mustBeAuthorized, boolean mayBeExpired) throws ApiCall.ApiError {
        String token = call.header("Authorization");
        if (token != null && token.startsWith("Bearer ")) token = token.substring(7);
        Session session = token == null ? null : sessions.get(token);
        if (session == null || (!mayBeExpired && now() >= session.expiresAt)) {
            throw new ApiCall.ApiError(401, 401, "نشست شما به پایان رسیده است. لطفا دوباره وارد شوید.");
        }
        if (mustBeAuthorized && !session.authorized) {
            throw new ApiCall.ApiError(403, 403, "ورود شما هنوز تایید نشده است.");
        }
        return session;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String rawBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, String> headers = new HashMap<>();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k, v.isEmpty() ? null : v.get(0)));
            ApiCall call = new ApiCall(method, path, query(exchange.getRequestURI().getRawQuery()), headers, rawBody);
            int status;
            Object answer;
            synchronized (this) {
                if (offline) return;
                Endpoint endpoint = endpoints.get(method + " " + path);
                if (endpoint == null && "HEAD".equals(method)) endpoint = endpoints.get("GET " + path);
                try {
                    if (endpoint == null) {
                        throw new ApiCall.ApiError(404, 404, "سرویس " + path + " در دسترس نیست.");
                    }
                    answer = endpoint.answer(call);
                    status = 200;
                } catch (ApiCall.ApiError e) {
                    Map<String, Object> error = reply(call);
                    error.put("errorCode", e.code);
                    error.put("errorMessage", e.getMessage());
                    answer = error;
                    status = e.status;
                }
            }
            byte[] out;
            String type;
            if (answer instanceof byte[]) {
                out = (byte[]) answer;
                type = "application/octet-stream";
            } else {
                out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            if ("HEAD".equals(method)) {
                exchange.getResponseHeaders().set("Content-Length", String.valueOf(out.length));
                exchange.sendResponseHeaders(status, -1);
                return;
            }
            exchange.sendResponseHeaders(status, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        } finally {
            exchange.close();
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> result = new HashMap<>();
        if (raw == null || raw.isEmpty()) return result;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            result.put(key, value);
        }
        return result;
    }
}
