/*
 * Stand-in for the bank's server (not the bank's code): the first steps of the online registration
 * (TelroNixWebService). evrabex/mobile-number-inquiry takes an applicant's national code and mobile number (the
 * Shahkar check that the number is the person's stands here as the national code's own check digit and a mobile
 * number's form), opens an applicant with its own access token and texts it a code; evrabex/verify-otp checks the
 * code sent to the applicant of the token. The applicants are kept by token. Refused: a national code whose check
 * digit is wrong, a mobile number that is not one, a code that does not match or has expired, an unknown token.
 */
package stubs.bankserver;

import java.util.LinkedHashMap;
import java.util.Map;

final class RegisterEndpoints {
    static final int INVALID_NATIONAL_CODE = 4141;
    static final int INVALID_MOBILE = 4142;
    static final int WRONG_OTP = 4143;

    /** One person registering: what the Shahkar step gave and the code texted to the mobile. */
    static final class Applicant {
        final String nationalCode;
        final String mobileNumber;
        String otp;
        long otpExpiresAt;
        boolean mobileVerified;

        Applicant(String nationalCode, String mobileNumber) {
            this.nationalCode = nationalCode;
            this.mobileNumber = mobileNumber;
        }
    }

    /** The applicants by their access token. */
    private static final Map<String, Applicant> APPLICANTS = new LinkedHashMap<>();

    private final BankServer server;

    RegisterEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        String root = BankServer.RETROFIT_ROOT + "evrabex/";
        server.route("POST", root + "mobile-number-inquiry", this::mobileNumberInquiry);
        server.route("POST", root + "verify-otp", this::verifyOtp);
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
        body.put("inquiryId", BankServer.randomHex(8));
        return body;
    }
}
