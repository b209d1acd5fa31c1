/*
 * Signed request under code 58$ that otherwise keeps AbstractSignedRequest's body and behaviour.
 */
package app.message;

public final class InquiryRequest extends AbstractSignedRequest {

    @Override
    public final String getTypeCode() {
        return "58$";
    }
}
