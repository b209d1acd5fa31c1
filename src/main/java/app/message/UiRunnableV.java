package app.message;

/**
 * A signed request that names its type code getCode and its body toPayload (CardActionMessage's
 * shape): the two are SignedRequest's getTypeCode and getBody under those names.
 */
public abstract class UiRunnableV extends SignedRequest {

    public String getCode() {
        return super.getTypeCode();
    }

    /** The source the request names (the new main deposit of a card, ChangeMainAccountOfCardActivity sets it). */
    public String sourceCard;

    /** The body before the subclass's own fields: the source it names, empty when it names none. */
    public String toPayload() {
        return sourceCard == null ? "" : sourceCard;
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
