/*
 * Request with two behaviours. Variant 0 uses type code '83$' and sends userId and reference
 * through Base64Codec.encode; any other variant uses '1$' and sends them as plain text. Every
 * variant sets message type 63.
 */
package app.message;

import app.actions.StringHelpers;
import app.codec.base64.Base64Codec;
import encoding.Base64Util;

public class EncodedRequest extends SignedRequest {
    public String reference;
    public final int variant;
    public String userId;

    public EncodedRequest(int i) {
        this.variant = i;
        switch (i) {
            case 0:
            case 1:
            default:
                this.type = 63;
                break;
        }
    }

    @Override
    public String getTypeCode() {
        switch (this.variant) {
            case 0:
                return "83$";
            default:
                return "1$";
        }
    }

    @Override
    public final String getBody() {
        switch (this.variant) {
            case 0: {
                // Variant 0 sends both fields (the old and new passwords) Base64 encoded, as
                // their UTF-8 bytes.
                byte[] userBytes = Base64Util.toBytes(this.userId);
                // encode takes the byte count and the bytes, and its output is turned back into a
                // String for the body.
                String encodedUser = new String(Base64Codec.encode(userBytes.length, userBytes));
                byte[] referenceBytes = Base64Util.toBytes(this.reference);
                // The two encoded fields are each placed after '#'.
                return "#" + encodedUser + "#" + new String(Base64Codec.encode(referenceBytes.length, referenceBytes));
            }
            case 1:
                // Variant 1 and the default build the same plain body: '#userId#' followed by
                // reference, with '#0' passed to appendTwoStrings.
                StringBuilder sb = new StringBuilder("#");
                sb.append(this.userId);
                sb.append("#");
                return StringHelpers.appendTwoStrings(sb, this.reference, "#0");
            default:
                StringBuilder sb2 = new StringBuilder("#");
                sb2.append(this.userId);
                sb2.append("#");
                return StringHelpers.appendTwoStrings(sb2, this.reference, "#0");
        }
    }
}
