/*
 * Stand-in for the bank's server (not the bank's code): the first steps of the online registration
 * (TelroNixWebService). evrabex/mobile-number-inquiry takes an applicant's national code and mobile number (the
 * Shahkar check that the number is the person's stands here as the national code's own check digit and a mobile
 * number's form), opens an applicant with its own access token and texts it a code; evrabex/verify-otp checks the
 * code sent to the applicant of the token. The applicants are kept by token. Refused: a national code whose check
 * digit is wrong, a mobile number that is not one, a code that does not match or has expired, an unknown token.
 * After the video: evrabex/sign-upload takes the signature picture (a PNG part "sign") and answers the person
 * inquiry (with the registry's job and postal code); evrabex/create-user-with-customer makes the applicant a customer with a mobile-bank user, its choices
 * checked against CategoryEndpoints' tables and the bank's branches, the postal code ten digits; the user's first
 * password is texted to the applicant's mobile number and the first login (account/login) asks for a new one.
 */
package stubs.bankserver;

import java.util.LinkedHashMap;
import java.util.Map;

final class RegisterEndpoints {
    static final int INVALID_NATIONAL_CODE = 4141;
    static final int INVALID_MOBILE = 4142;
    static final int WRONG_OTP = 4143;
    static final int WRONG_STEP = 4144;
    static final int UNKNOWN_PERSON = 4145;
    static final int WRONG_BIRTH_DATE = 4146;
    static final int WRONG_CARD_SERIAL = 4147;
    static final int BAD_VIDEO = 4148;
    static final int BAD_CHOICE = 4149;
    static final int BAD_ADDRESS = 4150;
    static final int BAD_SIGNATURE = 4152;
    /** The least a few seconds of recorded face video weighs. */
    static final int MIN_VIDEO_BYTES = 4096;

    /** One person registering: what the Shahkar step gave and the code texted to the mobile. */
    static final class Applicant {
        final String nationalCode;
        final String mobileNumber;
        String otp;
        long otpExpiresAt;
        boolean mobileVerified;
        /** The registration step reached (the app's AuthenticationStep names). */
        String state = "WAITING_FOR_SHAHKAR";
        /** The mobile-bank user made for the applicant, and the inquiry its password is set under. */
        String username;
        String inquiryId = BankServer.randomHex(8);
        /** The size of the face video uploaded, 0 while none. */
        int videoBytes;
        /** The size of the signature picture uploaded, 0 while none. */
        int signatureBytes;
        /** The bank user made for the new customer (create-user-with-customer), null before. */
        User customer;

        Applicant(String nationalCode, String mobileNumber) {
            this.nationalCode = nationalCode;
            this.mobileNumber = mobileNumber;
        }
    }

    /** The applicants by their access token. */
    private static final Map<String, Applicant> APPLICANTS = new LinkedHashMap<>();

    private final BankServer server;

    /** Forgets the applicants (BankServer.reset). */
    static void clearApplicants() {
        synchronized (APPLICANTS) {
            APPLICANTS.clear();
        }
    }

    RegisterEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        String root = BankServer.RETROFIT_ROOT + "evrabex/";
        server.route("POST", root + "mobile-number-inquiry", this::mobileNumberInquiry);
        server.route("POST", root + "verify-otp", this::verifyOtp);
        server.route("POST", root + "birth-date-inquiry", this::birthDateInquiry);
        server.route("POST", root + "card-serial-inquiry", this::cardSerialInquiry);
        server.route("GET", root + "state-inquiry", this::stateInquiry);
        server.route("POST", root + "video-upload", this::videoUpload);
        server.route("POST", root + "video-compare", this::videoCompare);
        server.route("GET", root + "person-inquiry", this::personInquiry);
        server.route("POST", root + "create-user-with-customer", this::createUserWithCustomer);
        server.route("POST", root + "sign-upload", this::signUpload);
    }

    /** An Iranian national code: ten digits, the last the check digit of the nine before it (mod 11). */
    static boolean isValidNationalCode(String code) {
        if (code == null || !code.matches("\\d{10}") || code.chars().distinct().count() == 1) return false;
        int sum = 0;
        for (int i = 0; i < 9; i++) sum += (code.charAt(i) - '0') * (10 - i);
        int rest = sum % 11;
        int check = code.charAt(9) - '0';
        return rest < 2 ? check == rest : check == 11 - rest;
    }

    /** TelroNixShahkarMobileNumberInquiryRequestApiEntity: nationalCode, mobileNumber. */
    private Object mobileNumberInquiry(ApiCall call) throws ApiCall.ApiError {
        String nationalCode = call.required("nationalCode", "کد ملی");
        String mobile = call.required("mobileNumber", "شماره همراه");
        if (!isValidNationalCode(nationalCode)) {
            throw new ApiCall.ApiError(400, INVALID_NATIONAL_CODE, "کد ملی وارد شده معتبر نیست.");
        }
        if (!mobile.matches("09\\d{9}")) {
            throw new ApiCall.ApiError(400, INVALID_MOBILE, "شماره همراه وارد شده معتبر نیست.");
        }
        Applicant applicant = new Applicant(nationalCode, mobile);
        sendOtp(applicant);
        String token = BankServer.randomHex(16);
        synchronized (APPLICANTS) {
            APPLICANTS.put(token, applicant);
        }
        Map<String, Object> body = server.reply(call);
        body.put("accessToken", token);
        body.put("otpExpireTimeInSeconds", server.otpLifetimeSeconds);
        return body;
    }

    private void sendOtp(Applicant applicant) {
        applicant.otp = BankServer.randomDigits(6);
        applicant.otpExpiresAt = server.now() + server.otpLifetimeSeconds * 1000L;
        server.sentMessages.add(new String[] {applicant.mobileNumber, applicant.otp});
    }

    /** The applicant of the Authorization header's token. */
    private static Applicant applicant(ApiCall call) throws ApiCall.ApiError {
        String token = call.header("Authorization");
        if (token != null && token.startsWith("Bearer ")) token = token.substring(7);
        Applicant applicant;
        synchronized (APPLICANTS) {
            applicant = token == null ? null : APPLICANTS.get(token);
        }
        if (applicant == null) {
            throw new ApiCall.ApiError(401, 401, "مهلت ثبت نام شما به پایان رسیده است. لطفا از ابتدا شروع کنید.");
        }
        return applicant;
    }

    /** VerifyOtpRequest: otpCode; the answer says whether the person is a customer and has a mobile-bank user. */
    private Object verifyOtp(ApiCall call) throws ApiCall.ApiError {
        Applicant applicant = applicant(call);
        String code = call.required("otpCode", "کد تایید");
        if (applicant.otp == null || server.now() > applicant.otpExpiresAt || !applicant.otp.equals(code.trim())) {
            throw new ApiCall.ApiError(400, WRONG_OTP, "کد تایید وارد شده صحیح نیست.");
        }
        applicant.mobileVerified = true;
        applicant.state = "SHAHKAR_CONFIRMED";
        applicant.otp = null;
        User existing = null;
        for (User user : server.users.values()) {
            if (applicant.nationalCode.equals(user.nationalCode)) existing = user;
        }
        Map<String, Object> body = server.reply(call);
        body.put("accessToken", call.header("Authorization") == null ? null : call.header("Authorization").replace("Bearer ", ""));
        body.put("state", "SHAHKAR_CONFIRMED");
        body.put("customerExist", existing != null);
        body.put("mobileUserExist", existing != null);
        body.put("status", true);
        body.put("mobileUsername", existing == null ? null : existing.username);
        body.put("inquiryId", applicant.inquiryId);
        return body;
    }

    /** The applicant of the token once its mobile number is verified; else the refusal. */
    private static Applicant verified(ApiCall call) throws ApiCall.ApiError {
        Applicant applicant = applicant(call);
        if (!applicant.mobileVerified) {
            throw new ApiCall.ApiError(400, WRONG_STEP, "ابتدا شماره همراه خود را تایید کنید.");
        }
        return applicant;
    }

    /** The civil registry's record of the applicant's national code; refused when it holds none. */
    private Person person(Applicant applicant) throws ApiCall.ApiError {
        Person person = server.persons.get(applicant.nationalCode);
        if (person == null) {
            throw new ApiCall.ApiError(400, UNKNOWN_PERSON, "اطلاعات هویتی این کد ملی یافت نشد.");
        }
        return person;
    }

    /** TelroNixInquiryResponseApiEntity: the applicant's national code and the step it has reached. */
    private Object inquiryReply(ApiCall call, Applicant applicant) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("nationalCode", applicant.nationalCode);
        result.put("state", applicant.state);
        result.put("stateTime", server.now());
        result.put("deviceId", call.header("DeviceId"));
        result.put("status", true);
        Map<String, Object> body = server.reply(call);
        body.put("inquiryResult", result);
        return body;
    }

    /** BirthDateInquiryRequest: birthDate, checked against the registry's record (digits compared, so 1370/5/6 and 1370/05/06 agree). */
    private Object birthDateInquiry(ApiCall call) throws ApiCall.ApiError {
        Applicant applicant = verified(call);
        String birthDate = call.required("birthDate", "تاریخ تولد");
        Person person = person(applicant);
        if (!sameDate(person.birthDate, birthDate)) {
            throw new ApiCall.ApiError(400, WRONG_BIRTH_DATE, "تاریخ تولد با اطلاعات ثبت احوال مطابقت ندارد.");
        }
        applicant.state = "BIRTH_DATE_CONFIRMED";
        return inquiryReply(call, applicant);
    }

    private static boolean sameDate(String a, String b) {
        String[] x = a.split("\\D+");
        String[] y = b.split("\\D+");
        if (x.length != 3 || y.length != 3) return false;
        for (int i = 0; i < 3; i++) {
            if (Integer.parseInt(x[i]) != Integer.parseInt(y[i])) return false;
        }
        return true;
    }

    /** CalnoVexSerialInquiryRequestApiEntity: cardSerial, the national card's serial the registry holds; the card's picture then stands received. */
    private Object cardSerialInquiry(ApiCall call) throws ApiCall.ApiError {
        Applicant applicant = verified(call);
        if (!"BIRTH_DATE_CONFIRMED".equals(applicant.state) && !"IMAGE_UPLOADED".equals(applicant.state)) {
            throw new ApiCall.ApiError(400, WRONG_STEP, "ابتدا تاریخ تولد خود را تایید کنید.");
        }
        String serial = call.required("cardSerial", "سریال کارت ملی");
        Person person = person(applicant);
        if (!person.cardSerial.equalsIgnoreCase(serial.trim())) {
            throw new ApiCall.ApiError(400, WRONG_CARD_SERIAL, "سریال کارت ملی با اطلاعات ثبت احوال مطابقت ندارد.");
        }
        applicant.state = "IMAGE_UPLOADED";
        return inquiryReply(call, applicant);
    }

    /** TelroNixInquiryWithStatusResponseApiEntity: the step the applicant has reached, with the user made for it if any. */
    private Object stateInquiry(ApiCall call) throws ApiCall.ApiError {
        Applicant applicant = applicant(call);
        // The face comparison ends with what the upload's checks found (a video stands only when they passed).
        if ("WAITING_FOR_VIDEO_CONFIRMATION".equals(applicant.state) && applicant.videoBytes > 0) {
            applicant.state = "AUTHENTICATED";
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> body = (Map<String, Object>) inquiryReply(call, applicant);
        body.put("mobileUserExist", applicant.username != null);
        body.put("mobileUsername", applicant.username);
        body.put("inquiryId", applicant.inquiryId);
        return body;
    }

    /**
     * The video part (UploadVideoSuspend: form field "video"): present, an MP4 file (its "ftyp" box) of a recording's
     * size. The face comparison itself is an outside service; it stands as these checks.
     */
    private Object videoUpload(ApiCall call) throws ApiCall.ApiError {
        Applicant applicant = verified(call);
        if (!"IMAGE_UPLOADED".equals(applicant.state) && !"LIVENESS".equals(applicant.state)) {
            throw new ApiCall.ApiError(400, WRONG_STEP, "ابتدا سریال کارت ملی خود را تایید کنید.");
        }
        String content = part(call, "video");
        if (content.length() < MIN_VIDEO_BYTES || content.indexOf("ftyp") != 4) {
            throw new ApiCall.ApiError(400, BAD_VIDEO, "ویدئوی ارسال شده قابل بررسی نیست. لطفا دوباره ضبط کنید.");
        }
        applicant.videoBytes = content.length();
        // The liveness check of the video follows (the video step sends the app to the waiting screen with it).
        applicant.state = "LIVENESS";
        return inquiryReply(call, applicant);
    }

    /** The comparison of the uploaded video with the national card's picture: started once a video stands. */
    private Object videoCompare(ApiCall call) throws ApiCall.ApiError {
        Applicant applicant = verified(call);
        if (applicant.videoBytes == 0) {
            throw new ApiCall.ApiError(400, BAD_VIDEO, "ویدئوی احراز هویت دریافت نشده است.");
        }
        // The comparison runs at the outside service; the state inquiry tells its end.
        applicant.state = "WAITING_FOR_VIDEO_CONFIRMATION";
        return inquiryReply(call, applicant);
    }

    /** EvraBexRegisterPersonalPrimitiveInformationResponseApiEntity: the registry's record of the applicant. */
    private Object personInquiry(ApiCall call) throws ApiCall.ApiError {
        Applicant applicant = verified(call);
        Person person = person(applicant);
        Map<String, Object> body = server.reply(call);
        body.put("nationalId", person.nationalCode);
        body.put("name", person.name);
        body.put("family", person.family);
        body.put("fatherName", person.fatherName);
        body.put("birthDate", person.birthDate);
        body.put("deathStatus", 0);
        return body;
    }

    /** The id of the body's field when the table holds it; else the refusal naming the choice. */
    private static String choice(ApiCall call, String field, Map<String, String> table, String label) throws ApiCall.ApiError {
        String id = call.field(field);
        if (id == null || !table.containsKey(id)) {
            throw new ApiCall.ApiError(400, BAD_CHOICE, label + " انتخاب شده معتبر نیست.");
        }
        return id;
    }

    private static Map<String, String> allCities() {
        Map<String, String> cities = new LinkedHashMap<>();
        for (Map<String, String> ofState : CategoryEndpoints.CITIES.values()) cities.putAll(ofState);
        return cities;
    }

    /**
     * TelroNixCreateUserRequest: once the video is authenticated, the identity and address the forms gathered make the
     * applicant a customer of the bank with a mobile-bank user (its first password texted, to be changed at the first
     * login); each choice
     * must be a row of the reference tables (CategoryEndpoints), the city one of the province's, the branch one of the
     * bank's, the postal code ten digits. Asked again, the same customer takes the new details.
     */
    private Object createUserWithCustomer(ApiCall call) throws ApiCall.ApiError {
        Applicant applicant = verified(call);
        if (!"AUTHENTICATED".equals(applicant.state)) {
            throw new ApiCall.ApiError(400, WRONG_STEP, "ابتدا احراز هویت ویدئویی را کامل کنید.");
        }
        Person person = person(applicant);
        choice(call, "birthLocationId", allCities(), "شهر محل تولد");
        choice(call, "registerLocationId", allCities(), "شهر محل صدور شناسنامه");
        choice(call, "marriageId", CategoryEndpoints.MARRIAGES, "وضعیت تاهل");
        choice(call, "educationId", CategoryEndpoints.EDUCATIONS, "تحصیلات");
        choice(call, "jobId", CategoryEndpoints.JOBS, "شغل");
        choice(call, "religionId", CategoryEndpoints.RELIGIONS, "دین");
        String stateId = choice(call, "stateId", CategoryEndpoints.STATES, "استان محل سکونت");
        String cityId = choice(call, "cityId", CategoryEndpoints.CITIES.get(stateId), "شهر محل سکونت");
        String branchCode = call.field("branchId");
        String branchName = null;
        for (Map<String, Object> terminal : server.branches) {
            if ("branch".equals(terminal.get("type")) && String.valueOf(terminal.get("code")).equals(branchCode)) {
                branchName = (String) terminal.get("name");
            }
        }
        if (branchName == null) {
            throw new ApiCall.ApiError(400, BAD_CHOICE, "شعبه افتتاح کننده انتخاب شده معتبر نیست.");
        }
        String street = call.required("mainStreet", "خیابان اصلی");
        String plaque = call.required("plaque", "پلاک");
        String postalCode = call.required("postalCode", "کد پستی");
        if (!postalCode.matches("\\d{10}")) {
            throw new ApiCall.ApiError(400, BAD_ADDRESS, "کد پستی باید ده رقم باشد.");
        }
        if (applicant.customer == null) {
            // The user's first password is texted to the verified mobile number; the first login asks for a new one.
            String firstPassword = BankServer.randomDigits(8);
            applicant.customer = server.addUser(applicant.nationalCode, firstPassword)
                .nationalCode(applicant.nationalCode).mobileNumber(applicant.mobileNumber)
                .fullName(person.name + " " + person.family).mustChangePassword(true);
            applicant.username = applicant.customer.username;
            server.sentMessages.add(new String[] {applicant.mobileNumber, firstPassword});
        }
        String alley = call.field("alley");
        applicant.customer.address(CategoryEndpoints.STATES.get(stateId) + " - " + CategoryEndpoints.CITIES.get(stateId).get(cityId)
            + " - " + street + (alley == null ? "" : " - " + alley) + " - پلاک " + plaque, postalCode);
        Map<String, Object> body = server.reply(call);
        body.put("customerNumber", applicant.customer.customerNumber);
        body.put("username", applicant.customer.username);
        return body;
    }

    /** The content of the multipart body's part [name], one char a byte; empty when the body holds none. */
    private static String part(ApiCall call, String name) {
        String raw = call.raw;
        int header = raw.indexOf("name=\"" + name + "\"");
        int start = header < 0 ? -1 : raw.indexOf("\r\n\r\n", header);
        String boundary = raw.startsWith("--") ? raw.substring(0, raw.indexOf("\r\n")) : null;
        int end = start < 0 || boundary == null ? -1 : raw.indexOf("\r\n" + boundary, start + 4);
        return end < 0 ? "" : raw.substring(start + 4, end);
    }

    /**
     * The signature picture (uploadSignature: form field "sign"), once the video is authenticated: a PNG picture (its
     * signature bytes) of more than a few bytes (a missing picture goes up as an empty part); the answer is the person
     * inquiry the step copies (CardDetails).
     */
    private Object signUpload(ApiCall call) throws ApiCall.ApiError {
        Applicant applicant = verified(call);
        if (!"AUTHENTICATED".equals(applicant.state)) {
            throw new ApiCall.ApiError(400, WRONG_STEP, "ابتدا احراز هویت ویدئویی را کامل کنید.");
        }
        String content = part(call, "sign");
        // The PNG's first byte (0x89) reaches here as the UTF-8 replacement's bytes (see ApiCall.raw); "PNG" follows it.
        int png = content.indexOf("PNG");
        if (content.length() < 64 || png < 1 || png > 3) {
            throw new ApiCall.ApiError(400, BAD_SIGNATURE, "تصویر امضا دریافت نشد. لطفا امضا کنید.");
        }
        applicant.signatureBytes = content.length();
        Person person = person(applicant);
        Map<String, Object> body = server.reply(call);
        body.put("fatherName", person.fatherName);
        body.put("nationalCode", person.nationalCode);
        body.put("birthDay", person.birthDate);
        body.put("personType", "RealCustomer");
        body.put("chequeName", person.name + " " + person.family);
        // The registry's job and postal code, which the sign step copies over the forms' (and create-user-with-customer checks).
        if (person.jobId != null) {
            Map<String, Object> job = new LinkedHashMap<>();
            job.put("id", person.jobId);
            job.put("name", CategoryEndpoints.JOBS.get(person.jobId));
            body.put("job", job);
        }
        body.put("postalCode", person.postalCode);
        return body;
    }
}
