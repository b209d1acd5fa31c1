/*
 * Gson model for a request header that holds a client request id and a timestamp. Both are written
 * under their own field names and stay null until they are set.
 */
package mobile.banking.rest;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 0)
public class ClientRequestHeader {
    public static final int $stable = 8;
    @SerializedName("clientRequestId")
    private String clientRequestId;
    /**
     * The timestamp is a boxed Long, so an unset value is null rather than 0, and Gson leaves it
     * out by default.
     */
    @SerializedName("timestamp")
    private Long timestamp;

    public ClientRequestHeader() {
    }

    public ClientRequestHeader(int i) {
    }

    public final String getClientRequestId() {
        return this.clientRequestId;
    }

    public final Long getTimestamp() {
        return this.timestamp;
    }

    public final void setClientRequestId(String clientRequestId) {
        this.clientRequestId = clientRequestId;
    }

    public final void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }
}
