/*
 * An unsigned "61$" request that stores the value passed to setDeviceId as otpCode and sends it in
 * the footer. For example, "1234" gives "1234$null$".
 */
package app.message;

public final class OtpRequestMessage extends BaseFieldRequest {
    public String otpCode;

    @Override
    public String buildFooter() {
        return this.otpCode + "$null$";
    }

    @Override
    public boolean requiresSignature() {
        return false;
    }

    @Override
    public String getTypeCode() {
        return "61$";
    }

    @Override
    public void setDeviceId(String value) {
        this.otpCode = value;
    }
}
