/*
 * Base for signed requests. getPayload joins header, footer and body, prefixes the type code,
 * turns the text into bytes with Base64Util.toBytes, and RSA-encrypts them with a public key from
 * AppDefaults using the shared BaseRequest.rsaCipher under its lock. Subclasses supply getTypeCode
 * and getBody, and some replace the header or footer. The footer reads anonymous, resultCode,
 * sessionKey and isPrimary/isSecondary. setTrackingId writes session, which the header reads, so
 * it has to be called before getPayload.
 */
package app.message;

import java.math.BigInteger;

import app.chargetype.AppDefaults;
import encoding.Base64Util;
import org.bouncycastle.crypto.params.RSAKeyParameters;
import mobile.banking.session.SessionState;
import rsa.RsaCipher;

public abstract class SignedRequest extends BaseRequest {
   public String channel = "0";
   /**
    * Written into the footer, and into the header by AbstractSignedRequest.
    */
   public String resultCode;
   public String sessionKey;
   /**
    * Read by both header builders.
    */
   public String userId;
   // The saved report's record id and whether the request has gone out (set by TransactionBaseActivity.setMessage).
   public int recId;
   public boolean sent;
   // Read by every footer builder: an anonymous request is sent with an empty footer.
   public boolean anonymous;
   // The public key used by getPayload: publicKeys[keyVersion - 1].
   public int keyVersion;
   public static final String DELIMITER = String.valueOf('ì');

   /** The message type (BinaryPacket.type), as the bill report sets it for a resend (48). */
   public void setType(int type) {
      this.type = type;
   }

   /**
    * TransactionRequest overrides isPrimary to true, so for such a request isPrimary and
    * isSecondary need not be opposites.
    */
   public boolean isPrimary() {
      return this instanceof FlagRequest;
   }

   public boolean isSecondary() {
      return !(this instanceof FlagRequest);
   }

   /**
    * Traces when not anonymous: a primary, non-secondary request gives rc$key$pending$$. A
    * non-primary request gives rc$key$$2$. A request that is both gives rc$key$pending$2$.
    */
   public String buildFooter() {
      if (!this.anonymous) {
         String header = this.resultCode
            + "$"
            + this.sessionKey
            + "$";
         header = this.isPrimary() ? header + SessionState.pendingRequestId + "$" : header + "$";
         if (this.isSecondary()) {
            return header + "2$";
         }

         return header + "$";
      } else {
         return "";
      }
   }

   /**
    * Default header: literal prefix, session, userId, channel (default "0") and version tag, each
    * ended by '$'.
    */
   public String buildHeader() {
      StringBuilder builder = new StringBuilder("12.8.1$");
      return builder.append(this.session)
         .append("$")
         .append(this.userId)
         .append("$")
         .append(this.channel)
         .append("$")
         .append(getVersionTag())
         .append("$")
         .toString();
   }

   /**
    * Reads shared static state on every call: "a3" once SessionState.isSplashShown is true,
    * otherwise "a2".
    */
   public static String getVersionTag() {
      return SessionState.isSplashShown ? "a3" : "a2";
   }

   /**
    * Default is empty, so the encrypted text then begins directly with the header.
    */
   public String getTypeCode() {
      return "";
   }

   /**
    * A null body is concatenated by getPayload as the literal text "null".
    */
   public String getBody() {
      return null;
   }

   @Override
   public final byte[] getPayload() {
      String[] publicKeys = AppDefaults.publicKeys;
      // keyVersion is reset to 3 on every call, so index 2 of publicKeys is the key used.
      this.keyVersion = 3;
      String text = this.buildHeader() + this.buildFooter() + this.getBody();
      int length = text.getBytes().length;
      int charLength = Base64Util.encodeChars(text.toCharArray()).length;
      String message = this.getTypeCode().concat(text);
      RsaCipher cipher = BaseRequest.rsaCipher;
      // One processBlock call encrypts the whole message, so it has to fit in a single RSA block
      // for the chosen key.
      byte[] encrypted = Base64Util.toBytes(message);
      int keyIndex = this.keyVersion - 1;
      // The cipher is one shared static instance. Init and processBlock run under its lock so
      // another thread cannot re-initialise it between the two steps.
      synchronized (cipher) {
         try {
            // The modulus comes from decoding the stored key string, with 65537 as public
            // exponent. false marks the parameters as a public key.
            cipher.engine
               .init(true, new RSAKeyParameters(false, new BigInteger(RsaCipher.decodeKey(publicKeys[keyIndex])), BigInteger.valueOf(65537L)));
            encrypted = cipher.engine.processBlock(encrypted, 0, encrypted.length);
         } catch (Exception e) {
            // on failure no payload is returned
            throw new IllegalStateException("Request encryption failed", e);
         }
      }

      return encrypted;
   }

   /**
    * AbstractSignedRequest overrides this with the same assignment and makes it final.
    */
   public void setTrackingId(String trackingId) {
      this.session = trackingId;
   }
}
