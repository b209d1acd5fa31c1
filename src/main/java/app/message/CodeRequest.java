/*
 * Field request under code 62$ with body #code; requiresSignature always returns false for it.
 */
package app.message;

public final class CodeRequest extends BaseFieldRequest {

    public String code;

    @Override
    public final String getTypeCode() {
        return "62$";
    }

    @Override
    public final String getBody() {
        return "#" + this.code;
    }

    @Override
    public final boolean requiresSignature() {
        return false;
    }
}
