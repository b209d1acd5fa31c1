package app.banking.model;

import java.io.Serializable;

public final class MergingAuthResponse implements Serializable {

    public String key;

    public String value;

    public String group;

    /**
     * Defaults before assignment: position -1 and selected FALSE; selected can still be set to
     * null.
     */
    public int position = -1;

    public Boolean selected = Boolean.FALSE;

    // The bank authentication result: GenericHandler and TransactionResponse fill these, the
    // merging screens read them.
    public int code;

    public String message;

    public String description;

    public String token;

    public String authToken;

    public String username;

    public boolean active;

    public boolean hasUsername;

    public Boolean confirmed;

    // Set when the message takes the request's value (PreLoginRepository.onError copies it into contextValue).
    public boolean useContextValue;

    public String contextValue;
}
