package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Common part of the Belnotix result models: whether the server accepted the request, and its
 * message (shown when it did not).
 */
public class BaseBelnotixResponseModel implements Serializable {

    @SerializedName("isSuccess")
    private boolean isSuccess;
    @SerializedName("message")
    private String message;

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }
}
