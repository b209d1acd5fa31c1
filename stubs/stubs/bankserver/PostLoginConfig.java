/*
 * Stand-in for the bank's server (not the bank's code): the settings it publishes after login as
 * "androidConfig" in general/get-config. Field names are the JSON names of the app's PostLoginConfigResponse;
 * cardPublicKeyHashCode is filled from the server's card key when the config is sent.
 */
package stubs.bankserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PostLoginConfig {
    public Long minimumPromissoryAmount = 1_000_000L;
    public Long maximumPromissoryAmount = 10_000_000_000L;
    public Long digitalCertificatePrice = 50_000L;
    public BigDecimal loanMaximumAmountInRial = new BigDecimal("5000000000");
    public BigDecimal loanMinimumAmountInRial = new BigDecimal("10000000");
    public Integer otpLockSeconds = 120;
    public String notificationBankTypeCode = "1";
    public List<String> notificationBankUserIds = new ArrayList<>();
    public Boolean promissoryOtherParticipantAllowed = true;
    public Boolean promissoryPaymentByCard = true;
    public Integer updateMobileNumberExpirationTimeInSecond = 120;
    public List<Integer> chargeCardIrancell = List.of(10_000, 20_000, 50_000, 100_000);
    public List<Integer> chargeCardMci = List.of(10_000, 20_000, 50_000, 100_000);
    public List<Integer> chargeCardRightel = List.of(10_000, 20_000, 50_000, 100_000);
    public List<Integer> chargeCardTalia = List.of(10_000, 20_000, 50_000);
    public List<Integer> chargeTopupIrancell = List.of(10_000, 20_000, 50_000, 100_000, 200_000);
    public List<Integer> chargeTopupMci = List.of(10_000, 20_000, 50_000, 100_000, 200_000);
    public List<Integer> chargeTopupRightel = List.of(10_000, 20_000, 50_000, 100_000, 200_000);
    public List<Integer> chargeTopupTalia = List.of(10_000, 20_000, 50_000);
    public List<String> chakadCancelAllowedState = List.of("1", "2");
    public List<Integer> chakadCheckBookCounts = List.of(10, 25, 50);
    public List<String> pichakSupportedBanks = new ArrayList<>();
    public List<Map<String, Object>> pichakReasons = List.of(
            Map.of("order", 1, "code", "1", "name", "پرداخت بدهی"),
            Map.of("order", 2, "code", "2", "name", "خرید کالا"));
    public String cardPublicKeyHashCode;
    public List<Integer> relationTypesForSatchelExecution = List.of(1, 2);
    public BigDecimal mbsInfinityValue = new BigDecimal("999999999999999");
    public List<Integer> brokerAllowedPermissions = List.of(1, 2, 3);
    public Integer invoiceMaxRecordCount = 100;
    public String cardMaskFormat = "######******####";
    public String zaltanoHubAddress;
    public Integer clientAllowedIdleTime = 300;
    public Long otpLockSecondsForChequeTransfer = 120L;
    public Integer cardWithDrawToolCode = 1;
    public List<Integer> chequeDigitalRequestCancelStates = List.of(1);
    public Boolean deliverCodeNeededForCardIssue = false;
    public BigDecimal evdeViaDepositCommission = BigDecimal.ZERO;
    public List<Map<String, Object>> customerTypeList = List.of(
            Map.of("key", 1, "type", "حقیقی", "identificationType", "کد ملی", "maxLength", 10),
            Map.of("key", 2, "type", "حقوقی", "identificationType", "شناسه ملی", "maxLength", 11));
    public Boolean cardPrintCommissionEnabled = false;
    public BigDecimal cardPrintCommissionAmount = BigDecimal.ZERO;
    public BigDecimal newCardIssueCommissionAmount = BigDecimal.ZERO;
    public Boolean newCardIssueCommissionEnabled = false;
    public Integer stockCodeMaxLen = 12;
    public Integer usernameMaxLen = 32;
    public Integer passwordMaxLen = 32;
    public Integer usernameMinLen = 4;
    public Integer passwordMinLen = 8;
    public List<String> cartableSatchelAllowedFileExtensions = List.of("pdf", "jpg", "png");
    public List<String> cartableSatchelAllowedContentTypes = List.of("application/pdf", "image/jpeg", "image/png");
    public Long cartableSatchelMaxSizeDocument = 2L * 1024 * 1024;
    /** The kinds of deposit that open online (OpenDepositEndpoints). */
    public Map<String, Object> neoConfigs = OpenDepositEndpoints.neoConfigs();
}
