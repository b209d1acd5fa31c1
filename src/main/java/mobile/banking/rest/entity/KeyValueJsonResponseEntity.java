/*
 * Gson-mapped response holding a loan ceiling and the login-lock settings, each kept as a raw
 * string. It has no setters, so Gson fills the fields by reflection, and callers must parse the
 * numbers themselves.
 */
package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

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
     * Every value stays null when its key is missing from the JSON, so callers parsing these
     * strings must handle null as well as non-numeric text.
     */
    @SerializedName("loanMaximumAmountInRial")
    private String loanMaximumAmountInRial;
    @SerializedName("loginLockDurationInSecond")
    private String loginLockDurationInSecond;
    @SerializedName("loginLockProgressDurationInSecond")
    private String loginLockProgressDurationInSecond;
    @SerializedName("loginTryCountForLock")
    private String loginTryCountForLock;
    @SerializedName("loginTryCountIntervalForLockInSecond")
    private String loginTryCountIntervalForLockInSecond;
}
