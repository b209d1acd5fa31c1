/*
 * Stand-in for the bank's server (not the bank's code): the electronic promissory notes of the central registry as the
 * bank relays it (PromissoryApiService, promissory/*). A note has an issuer and a recipient by national code; a user's
 * notes (my-promissory-inquiry) are those the user issued or received, newest first, a page at a time. A user whose
 * registered national code fails its check digit is refused.
 * Registering and guaranteeing a note need the user's digital certificate in force (DigitalCertificateEndpoints): the
 * certificate the app sends is checked (validate-digital-certificate-for-promissory: no certificate on record is
 * refused, another one is answered not valid) and gives an inquiry id. A note is requested on that inquiry
 * (promissory-request: a positive amount, a recipient whose national code passes its check digit); the answer holds
 * the request's digest (Base64 of the hex SHA-256 of the note's terms) and the stamp duty. The request is finalized
 * (promissory-finalize) with the user's certificate in force and that digest: the stamp duty and the fee are taken from
 * the user's deposit (not enough balance is refused) and the note is registered, listed in the user's notes and found
 * by the inquiry (promissory/inquiry: the note's id and its issuer's national code). A note found by the inquiry is
 * guaranteed (guarantee/register gives a guarantee request with its digest; guarantee/finalize takes the digest's text
 * and the serial number of the user's certificate in force): the user is recorded on the note as its guarantor.
 * Unknown inquiries, requests and notes, a digest that is not the request's and a serial that is not the user's
 * certificate's are refused. Drafts (publish-request-info): the inquiry's unfinished request, or none.
 */
package stubs.bankserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class PromissoryEndpoints {
    static final int BAD_NATIONAL_CODE = 4801;
    static final int NO_CERTIFICATE = 4802;
    static final int NO_SUCH_INQUIRY = 4803;
    static final int BAD_AMOUNT = 4804;
    static final int BAD_RECIPIENT = 4805;
    static final int NO_SUCH_REQUEST = 4806;
    static final int BAD_SIGNATURE = 4807;
    static final int NOT_ENOUGH_BALANCE = 4808;
    static final int NO_SUCH_NOTE = 4809;
    /** The registry's answer for an inquiry with no unfinished request (PromissoryDraftCoroutine reads it as none). */
    static final int NO_DRAFT = 20004909;
    /** The bank's fee for registering a note, in rials. */
    static final long FEE = 50_000;

    /** A registered note: its id, the issuer and the recipient (national code and name), amount and due date. */
    public static final class Note {
        public final String id;
        final String issuerCode;
        final String issuerName;
        final String recipientCode;
        final String recipientName;
        final long amount;
        /** yyyy-MM-dd, or null for a note payable on demand. */
        final String dueDate;
        /** The national codes of the note's guarantors. */
        final List<String> guarantors = new ArrayList<>();

        Note(String id, String issuerCode, String issuerName, String recipientCode, String recipientName, long amount, String dueDate) {
            this.id = id;
            this.issuerCode = issuerCode;
            this.issuerName = issuerName;
            this.recipientCode = recipientCode;
            this.recipientName = recipientName;
            this.amount = amount;
            this.dueDate = dueDate;
        }
    }

    /** Each user's notes, issued or received. */
    private static final Map<User, List<Note>> NOTES = new WeakHashMap<>();
    /** The certificate inquiries: inquiry id to its user. */
    private static final Map<String, User> INQUIRIES = new LinkedHashMap<>();
    /** The note requests and guarantee requests not yet finalized, by their id. */
    private static final Map<String, Request> REQUESTS = new LinkedHashMap<>();

    /** A note request (or, with [note] set, a guarantee request of that note) waiting for its finalize. */
    static final class Request {
        final String id;
        final User user;
        final String inquiryId;
        final String recipientCode;
        final String recipientName;
        final long amount;
        final String dueDate;
        final String digest;
        final Note note;

        Request(String id, User user, String inquiryId, String recipientCode, String recipientName, long amount, String dueDate, Note note) {
            this.id = id;
            this.user = user;
            this.inquiryId = inquiryId;
            this.recipientCode = recipientCode;
            this.recipientName = recipientName;
            this.amount = amount;
            this.dueDate = dueDate;
            this.note = note;
            String terms = id + "|" + user.nationalCode + "|" + recipientCode + "|" + amount + "|" + dueDate;
            this.digest = java.util.Base64.getEncoder().encodeToString(
                BankServer.digestHex("SHA-256", terms).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }

        /** The digest's text, as the app decodes it to sign a guarantee. */
        String digestText() {
            return new String(java.util.Base64.getDecoder().decode(digest), java.nio.charset.StandardCharsets.UTF_8);
        }

        /** The stamp duty of the note: half a thousandth of its amount. */
        long price() {
            return amount / 2000;
        }
    }

    private final BankServer server;

    PromissoryEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        String root = BankServer.RETROFIT_ROOT + "promissory/";
        server.route("POST", root + "my-promissory-inquiry", this::myNotes);
        server.route("POST", root + "validate-digital-certificate-for-promissory", this::validateCertificate);
        server.route("POST", root + "publish-request-info", this::draft);
        server.route("POST", root + "promissory-request", this::request);
        server.route("POST", root + "promissory-finalize", this::finalizeNote);
        server.route("POST", root + "inquiry", this::inquiry);
        server.route("POST", root + "guarantee/register", this::registerGuarantee);
        server.route("POST", root + "guarantee/finalize", this::finalizeGuarantee);
    }

    /** A note the user issued to the recipient, as the register job records it. */
    public static Note addIssuedNote(User user, String recipientCode, String recipientName, long amount, String dueDate) {
        Note note = new Note("1" + BankServer.randomDigits(15), user.nationalCode, user.fullName, recipientCode, recipientName, amount, dueDate);
        synchronized (NOTES) {
            NOTES.computeIfAbsent(user, u -> new ArrayList<>()).add(note);
        }
        return note;
    }

    /** MyPromissoryInquiryListResponseModel: the page [page] (from 1) of [size] of the user's notes (PromissoryInquiryModel). */
    private Object myNotes(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        if (!SamaChequeEndpoints.validNationalCode(user.nationalCode)) {
            throw new ApiCall.ApiError(400, BAD_NATIONAL_CODE, "کد ملی شما معتبر نیست.");
        }
        int page = Math.max(1, call.body.has("page") ? call.body.get("page").getAsInt() : 1);
        int size = Math.max(1, call.body.has("size") ? call.body.get("size").getAsInt() : 10);
        List<Map<String, Object>> mine = new ArrayList<>();
        synchronized (NOTES) {
            for (Note n : NOTES.getOrDefault(user, List.of())) {
                boolean issued = n.issuerCode.equals(user.nationalCode);
                if (!issued && !n.recipientCode.equals(user.nationalCode)) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("role", issued ? "ISSUER" : "RECIPIENT");
                row.put("roleDescription", issued ? "صادرکننده" : "گیرنده");
                row.put("promissoryId", n.id);
                row.put("issuerNN", n.issuerCode);
                row.put("issuerFullName", n.issuerName);
                row.put("recipientNN", n.recipientCode);
                row.put("recipientFullName", n.recipientName);
                row.put("amount", n.amount);
                row.put("remainingAmount", n.amount);
                row.put("dueDate", n.dueDate);
                row.put("state", "ISSUED");
                row.put("stateDescription", "صادر شده");
                mine.add(0, row);
            }
        }
        int from = Math.min(mine.size(), (page - 1) * size);
        Map<String, Object> body = server.reply(call);
        body.put("promissoryList", new ArrayList<>(mine.subList(from, Math.min(mine.size(), from + size))));
        body.put("count", mine.size());
        body.put("pageSize", size);
        return body;
    }

    /** The notes the user issued or received, oldest first. */
    public static List<Note> notes(User user) {
        synchronized (NOTES) {
            return new ArrayList<>(NOTES.getOrDefault(user, List.of()));
        }
    }

    /** The national codes of the note's guarantors. */
    public static List<String> guarantors(Note note) {
        synchronized (NOTES) {
            return new ArrayList<>(note.guarantors);
        }
    }

    private static Note findNote(String id) {
        synchronized (NOTES) {
            for (List<Note> list : NOTES.values()) for (Note n : list) if (n.id.equals(id)) return n;
        }
        return null;
    }

    /** The user's certificate in force, or the refusal when there is none on record. */
    private java.security.cert.X509Certificate certificate(User user) throws ApiCall.ApiError {
        java.security.cert.X509Certificate cert = DigitalCertificateEndpoints.certificateOf(user, server.now());
        if (cert == null) throw new ApiCall.ApiError(400, NO_CERTIFICATE, "گواهی امضای دیجیتال معتبری برای شما ثبت نشده است.");
        return cert;
    }

    /** DigitalCertificateInquiryForPromissoryResponseModel: whether the certificate sent is the user's in force. */
    private Object validateCertificate(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        certificate(user);
        boolean valid = DigitalCertificateEndpoints.isInForce(user, call.field("certificate"), server.now());
        Map<String, Object> body = server.reply(call);
        body.put("valid", valid);
        if (valid) {
            String id = BankServer.randomHex(8);
            synchronized (INQUIRIES) {
                INQUIRIES.put(id, user);
            }
            body.put("inquiryId", id);
            body.put("uniqueTrackingCode", id);
            body.put("bankAddressForPromissory", "تهران، خیابان مرکزی، شعبه مرکزی");
            body.put("bankName", "بانک");
            body.put("bankNameBranch", "شعبه مرکزی");
        }
        return body;
    }

    private static User inquiryUser(String inquiryId, User user) throws ApiCall.ApiError {
        synchronized (INQUIRIES) {
            if (inquiryId == null || INQUIRIES.get(inquiryId) != user) {
                throw new ApiCall.ApiError(400, NO_SUCH_INQUIRY, "استعلام گواهی امضای شما یافت نشد.");
            }
        }
        return user;
    }

    /** PromissoryDraftResponseApiEntity: the inquiry's unfinished note request, or the registry's "none". */
    private Object draft(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        String inquiryId = call.field("inquiryId");
        inquiryUser(inquiryId, user);
        Request found = null;
        synchronized (REQUESTS) {
            for (Request r : REQUESTS.values()) if (r.note == null && inquiryId.equals(r.inquiryId)) found = r;
        }
        if (found == null) throw new ApiCall.ApiError(400, NO_DRAFT, "پیش نویسی برای این استعلام نیست.");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("issuerNationalNumber", user.nationalCode);
        info.put("issuerFullName", user.fullName);
        info.put("recipientNationalNumber", found.recipientCode);
        info.put("recipientFullName", found.recipientName);
        info.put("amount", found.amount);
        info.put("dueDate", found.dueDate);
        Map<String, Object> body = server.reply(call);
        body.put("requestId", found.id);
        body.put("pdfDigest", found.digest);
        body.put("information", info);
        body.put("promissoryPrice", found.price());
        body.put("commissionAmount", FEE);
        return body;
    }

    /** PromissoryRequestResponseModel: the note requested on the inquiry, with its digest and stamp duty. */
    private Object request(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        String inquiryId = call.field("inquiryId");
        inquiryUser(inquiryId, user);
        long amount = call.body.has("amount") && !call.body.get("amount").isJsonNull() ? call.body.get("amount").getAsLong() : 0;
        if (amount <= 0) throw new ApiCall.ApiError(400, BAD_AMOUNT, "مبلغ سفته باید بیشتر از صفر باشد.");
        String recipient = call.field("recipientNN");
        if (!SamaChequeEndpoints.validNationalCode(recipient)) {
            throw new ApiCall.ApiError(400, BAD_RECIPIENT, "کد ملی گیرنده سفته معتبر نیست.");
        }
        Request r = new Request(BankServer.randomDigits(12), user, inquiryId, recipient, call.field("recipientFullName"),
            amount, call.field("dueDate"), null);
        synchronized (REQUESTS) {
            REQUESTS.put(r.id, r);
        }
        Map<String, Object> input = new LinkedHashMap<>();
        input.put("issuerType", "REAL");
        input.put("issuerNN", user.nationalCode);
        input.put("issuerFullName", user.fullName);
        input.put("issuerCellphone", user.mobileNumber());
        input.put("issuerAccountNumber", call.field("issuerAccountNumber"));
        input.put("issuerAddress", call.field("issuerAddress"));
        input.put("issuerPostalCode", call.field("issuerPostalCode"));
        input.put("recipientType", "REAL");
        input.put("recipientNN", recipient);
        input.put("recipientFullName", r.recipientName);
        input.put("recipientCellphone", call.field("recipientCellPhone"));
        input.put("paymentPlace", "تهران");
        input.put("amount", amount);
        input.put("dueDate", r.dueDate);
        input.put("description", call.field("description"));
        Map<String, Object> body = server.reply(call);
        body.put("inputModel", input);
        body.put("promissoryRequestId", r.id);
        body.put("pdfDigest", r.digest);
        body.put("promissoryPrice", r.price());
        body.put("commissionAmount", FEE);
        return body;
    }

    private static Request takeRequest(String id, User user, boolean guarantee) throws ApiCall.ApiError {
        synchronized (REQUESTS) {
            Request r = id == null ? null : REQUESTS.get(id);
            if (r == null || r.user != user || (r.note != null) != guarantee) {
                throw new ApiCall.ApiError(400, NO_SUCH_REQUEST, "درخواستی با این شناسه یافت نشد.");
            }
            return r;
        }
    }

    /** PromissoryFinalizeResponseModel: the requested note registered, its stamp duty and fee paid from the deposit. */
    private Object finalizeNote(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Request r = takeRequest(call.field("promissoryRequestId"), user, false);
        certificate(user);
        if (!DigitalCertificateEndpoints.isInForce(user, call.field("certificate"), server.now())) {
            throw new ApiCall.ApiError(400, BAD_SIGNATURE, "گواهی امضای فرستاده شده گواهی معتبر شما نیست.");
        }
        if (!r.digest.equals(call.field("signedDigest"))) {
            throw new ApiCall.ApiError(400, BAD_SIGNATURE, "امضای سفته با درخواست آن نمی خواند.");
        }
        Deposit deposit = user.deposit(call.required("sourceDepositNumber", "سپرده"));
        if (deposit == null) throw new ApiCall.ApiError(400, NOT_ENOUGH_BALANCE, "این سپرده از آن شما نیست.");
        long cost = r.price() + FEE;
        synchronized (deposit) {
            if (deposit.balance() - deposit.blocked < cost) {
                throw new ApiCall.ApiError(400, NOT_ENOUGH_BALANCE, "موجودی سپرده برای هزینه ثبت سفته کافی نیست.");
            }
            deposit.post(server.now(), -cost, "هزینه ثبت سفته الکترونیکی");
        }
        synchronized (REQUESTS) {
            REQUESTS.remove(r.id);
        }
        Note note = addIssuedNote(user, r.recipientCode, r.recipientName, r.amount, r.dueDate);
        Map<String, Object> body = server.reply(call);
        body.put("promissoryId", note.id);
        body.put("paymentId", BankServer.randomDigits(10));
        body.put("multiSignedPdf", java.util.Base64.getEncoder().encodeToString(("note " + note.id).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        return body;
    }

    /** PromissoryInquiryResponseModel: the note of [promissoryId] whose issuer has [nationalNumber]. */
    private Object inquiry(ApiCall call) throws ApiCall.ApiError {
        server.session(call, true, false);
        Note note = findNote(call.field("promissoryId"));
        if (note == null || !note.issuerCode.equals(call.field("nationalNumber"))) {
            throw new ApiCall.ApiError(400, NO_SUCH_NOTE, "سفته ای با این شناسه و کد ملی صادرکننده یافت نشد.");
        }
        Map<String, Object> body = server.reply(call);
        body.put("issuerType", "REAL");
        body.put("issuerNN", note.issuerCode);
        body.put("issuerFullName", note.issuerName);
        body.put("recipientType", "REAL");
        body.put("recipientNN", note.recipientCode);
        body.put("recipientFullName", note.recipientName);
        body.put("paymentPlace", "تهران");
        body.put("amount", note.amount);
        body.put("remainingAmount", note.amount);
        body.put("dueDate", note.dueDate);
        body.put("state", "ISSUED");
        body.put("stateDescription", "صادر شده");
        body.put("isGuaranteed", !guarantors(note).isEmpty());
        return body;
    }

    /** PromissoryGuaranteeRegisterResponse: a guarantee request of the note by the user, with its digest. */
    private Object registerGuarantee(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        certificate(user);
        Note note = findNote(call.field("promissoryId"));
        if (note == null || !note.issuerCode.equals(call.field("promissoryIssuerNationalNumber"))) {
            throw new ApiCall.ApiError(400, NO_SUCH_NOTE, "سفته ای با این شناسه و کد ملی صادرکننده یافت نشد.");
        }
        Request r = new Request(BankServer.randomDigits(12), user, call.field("inquiryId"), note.recipientCode,
            note.recipientName, note.amount, note.dueDate, note);
        synchronized (REQUESTS) {
            REQUESTS.put(r.id, r);
        }
        Map<String, Object> guarantee = new LinkedHashMap<>();
        guarantee.put("guaranteeType", "REAL");
        guarantee.put("guaranteeNN", user.nationalCode);
        guarantee.put("guaranteeFullName", user.fullName);
        guarantee.put("guaranteeCellphone", user.mobileNumber());
        guarantee.put("description", call.field("description"));
        Map<String, Object> body = server.reply(call);
        body.put("registerPromissoryGuarantee", guarantee);
        body.put("pdfDigest", r.digest);
        body.put("guaranteeRequestId", r.id);
        return body;
    }

    /** PromissoryGuaranteeFinalizeResponse: the user recorded as the note's guarantor. */
    private Object finalizeGuarantee(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        Request r = takeRequest(call.field("guaranteeRequestId"), user, true);
        java.security.cert.X509Certificate cert = certificate(user);
        if (!r.digestText().equals(call.field("signedDigest")) || !cert.getSerialNumber().toString().equals(call.field("certificate"))) {
            throw new ApiCall.ApiError(400, BAD_SIGNATURE, "امضای ضمانت با درخواست آن یا گواهی شما نمی خواند.");
        }
        synchronized (REQUESTS) {
            REQUESTS.remove(r.id);
        }
        synchronized (NOTES) {
            r.note.guarantors.add(user.nationalCode);
        }
        Map<String, Object> body = server.reply(call);
        body.put("guaranteeRequestId", r.id);
        body.put("multiSignedPdf", java.util.Base64.getEncoder().encodeToString(("guarantee " + r.note.id).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        return body;
    }
}
