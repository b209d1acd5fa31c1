/*
 * Stand-in for the bank's server (not the bank's code): the digital signature certificate of a logged-in user
 * (DigitalCertificateApiService, digital-certificate/*). The stand-in is its own certificate authority: it makes a
 * key pair and a self-signed CA certificate when it starts. digital-certificate-existence-inquiry answers whether
 * the user holds a certificate in force, its price and the customer details the app puts into its request;
 * digital-certificate-request reads the PKCS#10 request the app made with its keystore key, checks it (its signature
 * verifies with the key it carries, its subject's serial number is the user's national code), takes the price from
 * the user's chosen deposit and issues an X.509 certificate for the request's subject and key, signed by the CA;
 * revoke-certificate-by-national-code revokes the user's certificate. Refused: a user who holds a certificate in
 * force, a deposit that is not the user's or lacks the price, a request that cannot be read, whose signature fails
 * or that names another national code, and revoking when there is no certificate.
 */
package stubs.bankserver;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;

import java.io.StringReader;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class DigitalCertificateEndpoints {
    /** What a certificate costs, in rials; taken from the deposit the user picks. */
    public static final long PRICE = 2_000_000;
    static final int HOLDS_ONE = 4901;
    static final int BAD_REQUEST = 4902;
    static final int BAD_SIGNATURE = 4903;
    static final int NOT_YOURS = 4904;
    static final int NOT_ENOUGH_BALANCE = 4905;
    static final int NONE_TO_REVOKE = 4906;
    static final String CA_NAME = "Stand-in Bank CA";

    /** A certificate the CA issued to a user, and whether it was revoked. */
    static final class Issued {
        final X509Certificate certificate;
        boolean revoked;

        Issued(X509Certificate certificate) {
            this.certificate = certificate;
        }
    }

    /** Each user's certificates, the latest last; they go with the user when the server is reset. */
    private static final Map<User, java.util.List<Issued>> ISSUED = new WeakHashMap<>();

    private final BankServer server;
    private final KeyPair caKeys;
    private final X509Certificate caCertificate;

    DigitalCertificateEndpoints(BankServer server) {
        this.server = server;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            caKeys = generator.generateKeyPair();
            X500Name name = new X500Name("CN=" + CA_NAME + ", O=Stand-in Bank, C=IR");
            Instant from = Instant.now().minus(1, ChronoUnit.DAYS);
            X509v3CertificateBuilder builder = new X509v3CertificateBuilder(name, BigInteger.ONE, Date.from(from),
                    Date.from(from.plus(3650, ChronoUnit.DAYS)), name,
                    org.bouncycastle.asn1.x509.SubjectPublicKeyInfo.getInstance(caKeys.getPublic().getEncoded()));
            builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
            builder.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.keyCertSign | KeyUsage.cRLSign));
            caCertificate = toX509(builder.build(signer()));
        } catch (Exception e) {
            throw new IllegalStateException("the stand-in's CA could not be made", e);
        }
    }

    void register() {
        String root = BankServer.RETROFIT_ROOT + "digital-certificate/";
        server.route("POST", root + "digital-certificate-existence-inquiry", this::existence);
        server.route("POST", root + "digital-certificate-request", this::request);
        server.route("POST", root + "revoke-certificate-by-national-code", this::revoke);
    }

    // ---- what tests and the other endpoint groups read ----

    /** The user's certificate in force (issued, not revoked, not expired), or null. */
    public static X509Certificate certificateOf(User user, long now) {
        synchronized (ISSUED) {
            java.util.List<Issued> list = ISSUED.get(user);
            if (list == null || list.isEmpty()) return null;
            Issued last = list.get(list.size() - 1);
            if (last.revoked || last.certificate.getNotAfter().getTime() < now) return null;
            return last.certificate;
        }
    }

    /** Whether [pem] (a certificate as the app sends it, PEM or Base64 DER) is the user's certificate in force. */
    public static boolean isInForce(User user, String pem, long now) {
        X509Certificate held = certificateOf(user, now);
        if (held == null || pem == null) return false;
        try {
            X509Certificate sent = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new java.io.ByteArrayInputStream(pem.getBytes(java.nio.charset.StandardCharsets.US_ASCII)));
            return sent.equals(held);
        } catch (Exception e) {
            return false;
        }
    }

    /** The public key a user's certificate in force holds (what the app's signatures verify with), or null. */
    public static PublicKey keyOf(User user, long now) {
        X509Certificate held = certificateOf(user, now);
        return held == null ? null : held.getPublicKey();
    }

    // ---- endpoints ----

    /** DeviceIDRequestEntity: the device asking. */
    private Object existence(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Map<String, Object> body = server.reply(call);
        body.put("certificatePrice", PRICE);
        body.put("exist", certificateOf(user, server.now()) != null);
        body.put("customerInfo", customerInfo(user));
        return body;
    }

    /** DigitalCertificateRequestEntity: deviceId, deviceName, sourceDepositNumber and the PEM certificateRequest. */
    private Object request(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        call.required("deviceId", "شناسه دستگاه");
        String number = call.required("sourceDepositNumber", "سپرده برداشت");
        String pem = call.required("certificateRequest", "درخواست گواهی");
        if (certificateOf(user, server.now()) != null) {
            throw new ApiCall.ApiError(400, HOLDS_ONE, "شما گواهی امضای دیجیتال معتبر دارید. برای گواهی تازه، نخست آن را باطل کنید.");
        }
        Deposit deposit = user.deposit(number);
        if (deposit == null) {
            throw new ApiCall.ApiError(400, StatementEndpoints.NOT_YOUR_DEPOSIT, "سپرده متعلق به شما نیست.");
        }
        PKCS10CertificationRequest csr;
        try (PEMParser parser = new PEMParser(new StringReader(pem))) {
            csr = (PKCS10CertificationRequest) parser.readObject();
        } catch (Exception e) {
            csr = null;
        }
        if (csr == null) {
            throw new ApiCall.ApiError(400, BAD_REQUEST, "درخواست گواهی خوانده نشد.");
        }
        boolean verifies;
        try {
            verifies = csr.isSignatureValid(new JcaContentVerifierProviderBuilder().build(csr.getSubjectPublicKeyInfo()));
        } catch (Exception e) {
            verifies = false;
        }
        if (!verifies) {
            throw new ApiCall.ApiError(400, BAD_SIGNATURE, "امضای درخواست گواهی درست نیست.");
        }
        String serial = value(csr.getSubject(), BCStyle.SERIALNUMBER);
        if (!user.nationalCode.equals(serial)) {
            throw new ApiCall.ApiError(400, NOT_YOURS, "درخواست گواهی به نام کد ملی شما نیست.");
        }
        if (deposit.balance - deposit.blocked < PRICE) {
            throw new ApiCall.ApiError(400, NOT_ENOUGH_BALANCE, "موجودی سپرده " + number + " برای بهای گواهی کافی نیست.");
        }
        long now = server.now();
        Instant from = Instant.ofEpochMilli(now).truncatedTo(ChronoUnit.SECONDS);
        Instant to = from.plus(365, ChronoUnit.DAYS);
        X509Certificate certificate;
        try {
            X509v3CertificateBuilder builder = new X509v3CertificateBuilder(
                    X500Name.getInstance(caCertificate.getSubjectX500Principal().getEncoded()),
                    new BigInteger(64, new java.security.SecureRandom()).abs().add(BigInteger.TWO),
                    Date.from(from), Date.from(to), csr.getSubject(), csr.getSubjectPublicKeyInfo());
            builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(false));
            builder.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.digitalSignature | KeyUsage.nonRepudiation));
            certificate = toX509(builder.build(signer()));
        } catch (Exception e) {
            throw new ApiCall.ApiError(500, 500, "گواهی صادر نشد.");
        }
        deposit.post(now, -PRICE, "بهای گواهی امضای دیجیتال");
        synchronized (ISSUED) {
            ISSUED.computeIfAbsent(user, u -> new java.util.ArrayList<>()).add(new Issued(certificate));
        }
        Map<String, Object> body = server.reply(call);
        body.put("transactionCode", BankServer.randomDigits(10));
        body.put("documentNumber", String.valueOf(deposit.transactions.size()));
        body.put("issuerName", CA_NAME);
        body.put("commonName", value(csr.getSubject(), BCStyle.CN));
        body.put("validFrom", iso(from));
        body.put("validTo", iso(to));
        try {
            body.put("certificate", Base64.getEncoder().encodeToString(certificate.getEncoded()));
        } catch (java.security.cert.CertificateEncodingException e) {
            throw new ApiCall.ApiError(500, 500, "گواهی صادر نشد.");
        }
        return body;
    }

    /** No body: the user's certificate in force is revoked. */
    private Object revoke(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        if (certificateOf(user, server.now()) == null) {
            throw new ApiCall.ApiError(400, NONE_TO_REVOKE, "گواهی معتبری برای باطل کردن ندارید.");
        }
        synchronized (ISSUED) {
            java.util.List<Issued> list = ISSUED.get(user);
            list.get(list.size() - 1).revoked = true;
        }
        return server.reply(call);
    }

    // ---- helpers ----

    /** DigitalCertificateUserCustomerInfo: the names the civil registry holds for the user's national code, else the user's. */
    private Map<String, Object> customerInfo(User user) {
        Person person = server.persons.get(user.nationalCode);
        String name = person != null ? person.name : user.fullName;
        String family = person != null ? person.family : "";
        if (person == null && user.fullName != null && user.fullName.contains(" ")) {
            name = user.fullName.substring(0, user.fullName.indexOf(' '));
            family = user.fullName.substring(user.fullName.indexOf(' ') + 1);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("farsiName", name);
        info.put("farsiFamily", family);
        info.put("englishName", user.englishName != null ? user.englishName : user.username);
        info.put("englishFamily", user.englishFamily != null ? user.englishFamily : "");
        info.put("nationalCode", user.nationalCode);
        info.put("city", user.city);
        info.put("province", user.province);
        return info;
    }

    private ContentSigner signer() throws Exception {
        return new JcaContentSignerBuilder("SHA256withRSA").build(caKeys.getPrivate());
    }

    private static X509Certificate toX509(X509CertificateHolder holder) throws Exception {
        return new JcaX509CertificateConverter().getCertificate(holder);
    }

    private static String value(X500Name name, ASN1ObjectIdentifier type) {
        RDN[] rdns = name.getRDNs(type);
        return rdns.length == 0 ? null : IETFUtils.valueToString(rdns[0].getFirst().getValue());
    }

    private static String iso(Instant at) {
        return LocalDateTime.ofInstant(at, ZoneId.systemDefault()).toString();
    }
}
