/*
 * Builds the API card entity for a card transaction source. The card number and expiry month and
 * year are copied as given. The second PIN and CVV2 are RSA-encrypted with a public key. The key
 * comes from the preference defaultCardPublicKeyValue, or from the embedded key when that
 * preference is null.
 */
package app.security.cardkey;

import app.zaltano.CardTransactionSourceCardApiEntity;

import card.domain.CardTransactionSourceCardRequestDomainEntity;

import mobile.banking.util.AppHelper;
import mobile.banking.viewmodel.ActivityResultHelper;

public final class CardInfoFactory {
    // Encrypts the sensitive card fields with the stored public key, falling back to the bundled one.
    public static CardTransactionSourceCardApiEntity buildCardInfo(CardTransactionSourceCardRequestDomainEntity cardRequestEntity) {
        String encryptRsa;
        // Fallback key, used only when the stored preference is null.
        String cardPublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtVvDH2PZsw2crpt0/wP6OaFYPEG7CWvActDW2rXQzoYA7wOEgMasc+CuM0ewCE5TtkD3Ml/pBayixsMU4+tuvr5E1d3kflTDJPCEAYmLEmEF6QkPKKQyqU7T0PXIzq1d9nZRS9N/wG6Z6k3k170uWZQGRTAKHdYn8qGGatu9yncmDrUnAb1z3H1y7eivqXK416IhQM5jjmvvevvPy2X0I5T6GJrrOLdQvtfNbBy3S7gKZVcNTElweSTxvuTy2U8X3WpizUzVRCzhQLjQ/heojxv03ZmFBvO9NfnpiJc3PQ8FB6TOlik8Ce0qtaT1DaRUvzdG4I2j2kjBG1Pl6ACsDQIDAQAB";
        String cardNumber = cardRequestEntity.cardNumber;
        String pin = cardRequestEntity.secondPin;
        String str = null;
        try {
            // Read again for each field, so the PIN and the CVV2 could be encrypted with different
            // keys if the preference changes between the reads.
            String prefString = AppHelper.getPrefString("defaultCardPublicKeyValue");
            if (prefString == null) {
                prefString = cardPublicKey;
            }
            // A null PIN stays null in the result rather than being encrypted.
            if (pin != null) {
                encryptRsa = ActivityResultHelper.encryptRsa(pin, prefString);
            } else {
                encryptRsa = null;
            }
        } catch (Exception e) {
            String message = e.getMessage();
            // A failure in the preference read or in the encryption is rethrown unchecked. The
            // message and the cause are kept.
            throw new IllegalStateException(message, e);
        }
        String cvv2 = cardRequestEntity.cvv2;
        try {
            String prefString2 = AppHelper.getPrefString("defaultCardPublicKeyValue");
            if (prefString2 == null) {
                prefString2 = cardPublicKey;
            }
            // When cvv2 is null, str keeps its initial null, and the entity gets a null CVV2.
            if (cvv2 != null) {
                str = ActivityResultHelper.encryptRsa(cvv2, prefString2);
            }
        } catch (Exception e2) {
            String message2 = e2.getMessage();
            throw new IllegalStateException(message2, e2);
        }
        // Argument order is card number, encrypted PIN, encrypted CVV2, expire month, expire year.
        return new CardTransactionSourceCardApiEntity(cardNumber, encryptRsa, str, cardRequestEntity.expireMonth, cardRequestEntity.expireYear);
    }
}
