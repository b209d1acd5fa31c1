/*
 * Gson-mapped transaction receipt that exposes six read-only values from the JSON keys named in
 * each @SerializedName. Every field starts as null and is set only by reflective deserialization,
 * so a key missing from the JSON leaves its getter returning null.
 */
package app.internet.entity;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 1)
public final class TransactionReceipt {

    @SerializedName("clientRequestId")
    private final String clientRequestId = null;

    @SerializedName("referenceNumber")
    private final String referenceNumber = null;

    @SerializedName("seqNumber")
    private final String seqNumber = null;

    /**
     * A boxed Long, so a missing timestamp stays null instead of becoming 0.
     */
    @SerializedName("timestamp")
    private final Long timestamp = null;

    @SerializedName("transDate")
    private final String transDate = null;

    @SerializedName("unqReferenceNumber")
    private final String unqReferenceNumber = null;

    public final String getClientRequestId() {
        return this.clientRequestId;
    }

    public final String getReferenceNumber() {
        return this.referenceNumber;
    }

    public final String getSeqNumber() {
        return this.seqNumber;
    }

    public final Long getTimestamp() {
        return this.timestamp;
    }

    public final String getTransDate() {
        return this.transDate;
    }

    public final String getUnqReferenceNumber() {
        return this.unqReferenceNumber;
    }
}
