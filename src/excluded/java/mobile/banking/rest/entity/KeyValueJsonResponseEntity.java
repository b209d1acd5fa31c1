package mobile.banking.rest.entity;

import json.JsonField;

/**
 * Server key/value settings, all delivered as strings; callers must parse numbers themselves and
 * cope with null or non-numeric text.
 */
public class KeyValueJsonResponseEntity {

    public String getLoanMaximumAmountInRial() {
        return loanMaximumAmountInRial;
    }

    public String getLoginLockDurationInSecond() {
        return loginLockDurationInSecond;
    }

    public String getLoginLockProgressDurationInSecond() {
        return loginLockProgressDurationInSecond;
    }

    public String getLoginTryCountForLock() {
        return loginTryCountForLock;
    }

    public String getLoginTryCountIntervalForLockInSecond() {
        return loginTryCountIntervalForLockInSecond;
    }

    /**
     * Each annotation string must match the server key exactly, or the field stays null.
     */
    @JsonField("loanMaximumAmountInRial")
    private String loanMaximumAmountInRial;
    @JsonField("loginLockDurationInSecond")
    private String loginLockDurationInSecond;
    @JsonField("loginLockProgressDurationInSecond")
    private String loginLockProgressDurationInSecond;
    @JsonField("loginTryCountForLock")
    private String loginTryCountForLock;
    @JsonField("loginTryCountIntervalForLockInSecond")
    private String loginTryCountIntervalForLockInSecond;
}
