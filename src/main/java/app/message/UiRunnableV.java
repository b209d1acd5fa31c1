package app.message;

/**
 * A signed request that names its type code getCode and its body toPayload (CardActionMessage's
 * shape): the two are SignedRequest's getTypeCode and getBody under those names.
 */
public abstract class UiRunnableV extends SignedRequest {

    public String getCode() {
        return super.getTypeCode();
    }

    /** The body before the subclass's own fields: empty, as a request with no fields of its own sends. */
    public String toPayload() {
        return "";
    }

    @Override
    public String getTypeCode() {
        return getCode();
    }

    @Override
    public String getBody() {
        return toPayload();
    }
}
