/*
 * Builds the application-level set of providers. The constructor keeps a ServiceComponent and a
 * reference to itself, then fills one Provider field for each binding index from 0 through 157,
 * using every index exactly once. Each provider gets the same three things: the ServiceComponent,
 * this component and its index. 100 of them are SwitchingProvider instances passed through
 * DoubleCheckProvider.ensureScoped, and 58 come from io.sentry.c.b. The class exposes them only as
 * public final fields, so they are usable once construction has returned.
 */
package app.di2;

import app.inject.ActivityComponentBuilderEntryPoint;
import app.inject.ChequeRequestMarker;
import dagger.hilt.internal.GeneratedComponent;
import di.provider.DoubleCheckProvider;
import di.provider.Provider;

/**
 * Implements three interfaces but declares no methods, so each abstract method they might have
 * must already be met by a default in the interface itself. Every field is final, so the
 * component's whole state is fixed inside the constructor and never reassigned afterwards.
 */
public final class AppComponent implements ActivityComponentBuilderEntryPoint, ChequeRequestMarker, GeneratedComponent {
    /**
     * Despite its name this holds a ServiceComponent. It is the first argument given to every
     * provider below, and nothing checks it for null, so a null passed to the constructor reaches
     * all 158 providers as is.
     */
    public final ServiceComponent appModule;
    /**
     * Always the same object as this. It is set before any provider is created and never
     * reassigned, so it is already non-null for every provider that receives this.
     */
    public final AppComponent self;
    /**
     * Index 0 is the only index below 8 built through io.sentry.c.b; indices 1 to 7 all take the
     * SwitchingProvider form.
     */
    public final Provider contextProvider;
    public final Provider emptyOrNullValidatorProvider;
    public final Provider depositValidatorProvider;
    public final Provider shebaValidatorProvider;
    public final Provider cardNumberValidatorProvider;
    public final Provider notEmptyAsciiStringValidationProvider;
    public final Provider manageCardDepositApiDataSourceProvider;
    public final Provider cardItemMapperProvider;
    public final Provider reportRequestMapperProvider;
    public final Provider reportResponseMapperProvider;
    public final Provider addCardRequestMapperProvider;
    public final Provider addCardResponseMapperProvider;
    public final Provider updateCardRequestMapperProvider;
    public final Provider updateCardResponseMapperProvider;
    /**
     * Fields are declared in the order the constructor assigns them, not by index. This one sits
     * after the index-14 mapper field, and dateValidationProvider (17) comes before
     * bindingProvider16, mirroring the constructor exactly.
     */
    public final Provider bindingProvider6;
    public final Provider amountValidatorProvider;
    public final Provider dateValidationProvider;
    public final Provider bindingProvider16;
    public final Provider depositNumberValidatorProvider;
    public final Provider otpValidatorProvider;
    public final Provider depositDescriptionValidatorProvider;
    public final Provider bindingProvider21;
    public final Provider issueCardApiDataSourceProvider;
    public final Provider issueCardRequestMapperProvider;
    public final Provider issueCardCacheServiceProvider;
    public final Provider issueCardResponseMapperProvider;
    public final Provider issueCardDeliveryRequestMapperProvider;
    public final Provider issueCardPhysicallyCardListResponseMapperProvider;
    public final Provider issueCardCacheMapperProvider;
    public final Provider issueCardStatusMapperProvider;
    public final Provider bindingProvider22;
    public final Provider bindingProvider31;
    public final Provider descriptionValidationProvider;
    public final Provider cvv2ValidationProvider;
    public final Provider destinationCardValidatorProvider;
    public final Provider emptyHolderProvider;
    public final Provider bindingProvider32;
    public final Provider bindingProvider37;
    public final Provider bindingProvider38;
    public final Provider bindingProvider39;
    public final Provider bindingProvider40;
    public final Provider bindingProvider41;
    public final Provider nationalIdValidatorProvider;
    public final Provider customerCodeValidatorProvider;
    public final Provider bindingProvider42;
    public final Provider lansaNexApiDataSourceProvider;
    public final Provider dibaRequestMapperProvider;
    public final Provider accountStatusMapperProvider;
    public final Provider dibaResponseMapperProvider;
    public final Provider chequeOwnerStatusRequestMapperProvider;
    public final Provider chequeOwnerStatusResponseMapperProvider;
    public final Provider pichakLansaNexRequestMapperProvider;
    public final Provider pichakLansaNexResponseMapperProvider;
    public final Provider bindingProvider45;
    public final Provider bindingProvider54;
    public final Provider pelmeLiaRemoteSourceProvider;
    public final Provider pelmeLiaAddRequestApiMapperProvider;
    public final Provider pelmeLiaResponseApiMapperProvider;
    public final Provider pelmeLiaTimeResponseItemMapperProvider;
    public final Provider pelmeLiaDetailsResponseApiMapperProvider;
    public final Provider pelmeLiaListRequestApiMapperProvider;
    public final Provider pelmeLiaListResponseApiMapperProvider;
    public final Provider pelmeLiaAddTimeRequestApiMapperProvider;
    public final Provider pelmeLiaUpdateRequestApiMapperProvider;
    public final Provider bindingProvider55;
    public final Provider amountRangeValidatorProvider;
    public final Provider dateValidatorProvider;
    public final Provider dateRangeValidatorProvider;
    public final Provider timeValidatorProvider;
    public final Provider bindingProvider69;
    public final Provider bindingProvider70;
    public final Provider bindingProvider71;
    public final Provider bindingProvider72;
    public final Provider taldeTroReportDataSourceProvider;
    public final Provider bindingProvider73;
    public final Provider bindingProvider75;
    public final Provider mobileNumberValidatorProvider;
    public final Provider bindingProvider76;
    public final Provider bindingProvider78;
    public final Provider amountValidationProvider;
    public final Provider paymentIdValidatorProvider;
    public final Provider bindingProvider79;
    public final Provider bindingProvider82;
    public final Provider bindingProvider83;
    public final Provider bindingProvider84;
    public final Provider bindingProvider85;
    public final Provider bindingProvider86;
    public final Provider satchelTitleValidationProvider;
    public final Provider expiryDateValidatorProvider;
    public final Provider bindingProvider87;
    public final Provider bindingProvider90;
    public final Provider bindingProvider91;
    public final Provider bindingProvider92;
    public final Provider bindingProvider93;
    public final Provider torlaRoApiDataSourceProvider;
    public final Provider bindingProvider94;
    public final Provider bindingProvider96;
    public final Provider bindingProvider97;
    public final Provider generalApiDataSourceProvider;
    public final Provider generalCategoryMapperProvider;
    public final Provider branchListMapperProvider;
    public final Provider emptyMarkerProvider;
    public final Provider satchelDefinitionsMapperProvider;
    public final Provider countryIsoCodeMapperProvider;
    public final Provider fetchBanksMapperProvider;
    public final Provider bindingProvider98;
    public final Provider bindingProvider106;
    public final Provider confirmNewPasswordValidatorProvider;
    public final Provider bindingProvider107;
    public final Provider telroNixApiDataSourceProvider;
    public final Provider inquiryMobileNumberResponseMapperProvider;
    public final Provider inquiryResultWithStatusMapperProvider;
    public final Provider inquireMobileNumberMapperProvider;
    public final Provider entityMapperProvider;
    public final Provider personalPrimitiveInformationMapperProvider;
    public final Provider createUserWithCustomerRequestMapperProvider;
    public final Provider createAccountRequestMapperProvider;
    public final Provider createUserWithoutCustomerResponseMapperProvider;
    public final Provider resultHolderProvider;
    public final Provider quateRiaResponseMapperProvider;
    public final Provider bindingProvider109;
    public final Provider bindingProvider121;
    public final Provider bindingProvider122;
    public final Provider bindingProvider123;
    public final Provider postalCodeValidatorProvider;
    public final Provider bindingProvider124;
    public final Provider customerApiDataSourceProvider;
    public final Provider customerDetailMapperProvider;
    public final Provider bindingProvider126;
    public final Provider pinApiDataSourceProvider;
    public final Provider cardPinCacheServiceProvider;
    public final Provider quaveToCacheDataSourceProvider;
    public final Provider actionHolderProvider;
    public final Provider eventHolderProvider;
    public final Provider bindingProvider129;
    public final Provider bindingProvider135;
    public final Provider bindingProvider136;
    public final Provider bindingProvider137;
    public final Provider bindingProvider138;
    public final Provider emailValidatorProvider;
    public final Provider bindingProvider139;
    public final Provider bindingProvider141;
    public final Provider openDepositApiDataSourceProvider;
    public final Provider withoutInterestRequestMapperProvider;
    public final Provider withInterestRequestMapperProvider;
    public final Provider configResponseMapperProvider;
    public final Provider openDepositResponseMapperProvider;
    public final Provider bindingProvider142;
    public final Provider bindingProvider148;
    public final Provider bindingProvider149;
    public final Provider bindingProvider150;
    public final Provider bindingProvider151;
    public final Provider transferCeilingRequestMapperProvider;
    public final Provider transferCeilingResponseMapperProvider;
    public final Provider bindingProvider152;
    public final Provider bindingProvider155;
    public final Provider bindingProvider156;
    public final Provider bindingProvider157;

    /**
     * Passes this to every provider while the constructor is still running. Fields are assigned
     * strictly top to bottom, so when a given provider is built, every field assigned below it is
     * still null. Any provider that reads another field of the component during its own creation
     * sees a value only for fields assigned above it, which is why the order of these lines
     * matters.
     */
    public AppComponent(ServiceComponent appModule) {
        // Set before anything else, so self is already non-null when the first provider receives
        // this.
        this.self = this;
        // Also assigned before any provider is built. Every provider receives both the
        // ServiceComponent argument and this, so the field must already hold the same object the
        // argument carries.
        this.appModule = appModule;
        // The integer is the binding index. Each provider type uses it to decide which binding it
        // resolves, so it must match the field it is stored in: each field is named after the
        // binding SwitchingProvider builds for its index, and the unnamed ones are bindingProvidern.
        this.contextProvider = io.sentry.c.b(appModule, this, 0);
        // Providers built as SwitchingProvider are wrapped by ensureScoped. Those built through
        // io.sentry.c.b are stored as returned. Moving an index from one form to the other changes
        // how that binding is handed out, so keep each index in its current form.
        this.emptyOrNullValidatorProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 1));
        this.depositValidatorProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 2));
        this.shebaValidatorProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 3));
        this.cardNumberValidatorProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 4));
        this.notEmptyAsciiStringValidationProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 5));
        // From here a shape recurs: a DataSource or RemoteSource field opens a group, the
        // io.sentry.c.b mappers after it follow, and a lower skipped index closes the group. Here
        // that is 7, then 8 to 14, then 6. The same shape recurs for 23 with 24 to 30 then 22, 46
        // with 47 to 53 then 45, 56 with 57 to 64 then 55, 99 with 100 to 105 then 98, 110 with
        // 111 to 120 then 109, 127 with 128 then 126, and 143 with 144 to 147 then 142.
        this.manageCardDepositApiDataSourceProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 7));
        this.cardItemMapperProvider = io.sentry.c.b(appModule, this, 8);
        this.reportRequestMapperProvider = io.sentry.c.b(appModule, this, 9);
        this.reportResponseMapperProvider = io.sentry.c.b(appModule, this, 10);
        this.addCardRequestMapperProvider = io.sentry.c.b(appModule, this, 11);
        this.addCardResponseMapperProvider = io.sentry.c.b(appModule, this, 12);
        this.updateCardRequestMapperProvider = io.sentry.c.b(appModule, this, 13);
        this.updateCardResponseMapperProvider = io.sentry.c.b(appModule, this, 14);
        // Index 6 is created after 8 through 14. Keep it in the SwitchingProvider plus ensureScoped
        // form when reordering.
        this.bindingProvider6 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 6));
        // Index 15 resumes the SwitchingProvider form. Then 17 is built before 16, the same
        // skip-then-close shape as the larger groups, with a single validator in between.
        this.amountValidatorProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 15));
        this.dateValidationProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 17));
        this.bindingProvider16 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 16));
        this.depositNumberValidatorProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 18));
        this.otpValidatorProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 19));
        this.depositDescriptionValidatorProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 20));
        this.bindingProvider21 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 21));
        // The group closed by index 22 is the only one that mixes forms inside: 23 and 26 are
        // SwitchingProvider with ensureScoped, while 24, 25 and 27 to 30 come from io.sentry.c.b.
        // Within it, 26 is assigned before 25.
        this.issueCardApiDataSourceProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 23));
        this.issueCardRequestMapperProvider = io.sentry.c.b(appModule, this, 24);
        this.issueCardCacheServiceProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 26));
        this.issueCardResponseMapperProvider = io.sentry.c.b(appModule, this, 25);
        this.issueCardDeliveryRequestMapperProvider = io.sentry.c.b(appModule, this, 27);
        this.issueCardPhysicallyCardListResponseMapperProvider = io.sentry.c.b(appModule, this, 28);
        this.issueCardCacheMapperProvider = io.sentry.c.b(appModule, this, 29);
        this.issueCardStatusMapperProvider = io.sentry.c.b(appModule, this, 30);
        this.bindingProvider22 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 22));
        this.bindingProvider31 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 31));
        // Indices 33 to 36 are all built before 32, which closes this group. After that, 37 to 40
        // follow in plain numeric order.
        this.descriptionValidationProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 33));
        this.cvv2ValidationProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 34));
        this.destinationCardValidatorProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 35));
        this.emptyHolderProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 36));
        this.bindingProvider32 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 32));
        this.bindingProvider37 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 37));
        this.bindingProvider38 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 38));
        this.bindingProvider39 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 39));
        this.bindingProvider40 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 40));
        // Index 41 is the only one from 31 through 46 built through io.sentry.c.b.
        this.bindingProvider41 = io.sentry.c.b(appModule, this, 41);
        // Indices 43 and 44 come before 42, which closes this short group.
        this.nationalIdValidatorProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 43));
        this.customerCodeValidatorProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 44));
        this.bindingProvider42 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 42));
        this.lansaNexApiDataSourceProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 46));
        this.dibaRequestMapperProvider = io.sentry.c.b(appModule, this, 47);
        // Within the run 47 to 53, 49 is assigned before 48. The field declarations follow suit:
        // accountStatusMapperProvider is declared before dibaResponseMapperProvider.
        this.accountStatusMapperProvider = io.sentry.c.b(appModule, this, 49);
        this.dibaResponseMapperProvider = io.sentry.c.b(appModule, this, 48);
        this.chequeOwnerStatusRequestMapperProvider = io.sentry.c.b(appModule, this, 50);
        this.chequeOwnerStatusResponseMapperProvider = io.sentry.c.b(appModule, this, 51);
        this.pichakLansaNexRequestMapperProvider = io.sentry.c.b(appModule, this, 52);
        this.pichakLansaNexResponseMapperProvider = io.sentry.c.b(appModule, this, 53);
        // Index 45 closes the group opened by 46. Index 54 then follows directly, and 56 opens the
        // next group, which 55 closes further down.
        this.bindingProvider45 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 45));
        this.bindingProvider54 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 54));
        this.pelmeLiaRemoteSourceProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 56));
        this.pelmeLiaAddRequestApiMapperProvider = io.sentry.c.b(appModule, this, 57);
        // Indices 59 and 60 are built before 58 inside the 57 to 64 run, again mirrored by the
        // field declarations.
        this.pelmeLiaResponseApiMapperProvider = io.sentry.c.b(appModule, this, 59);
        this.pelmeLiaTimeResponseItemMapperProvider = io.sentry.c.b(appModule, this, 60);
        this.pelmeLiaDetailsResponseApiMapperProvider = io.sentry.c.b(appModule, this, 58);
        this.pelmeLiaListRequestApiMapperProvider = io.sentry.c.b(appModule, this, 61);
        this.pelmeLiaListResponseApiMapperProvider = io.sentry.c.b(appModule, this, 62);
        this.pelmeLiaAddTimeRequestApiMapperProvider = io.sentry.c.b(appModule, this, 63);
        this.pelmeLiaUpdateRequestApiMapperProvider = io.sentry.c.b(appModule, this, 64);
        this.bindingProvider55 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 55));
        this.amountRangeValidatorProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 65));
        // Index 67 is built before 66, and 68 follows. Indices 69 to 72 then proceed in order.
        this.dateValidatorProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 67));
        this.dateRangeValidatorProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 66));
        this.timeValidatorProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 68));
        this.bindingProvider69 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 69));
        this.bindingProvider70 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 70));
        this.bindingProvider71 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 71));
        this.bindingProvider72 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 72));
        // Single-step inversions start here: 74 before 73. Likewise 77 comes before 76, 80 and 81
        // before 79, 88 and 89 before 87, 95 before 94, 108 before 107, 125 before 124, and 140
        // before 139. In each case the field declarations keep the same order.
        this.taldeTroReportDataSourceProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 74));
        this.bindingProvider73 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 73));
        this.bindingProvider75 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 75));
        this.mobileNumberValidatorProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 77));
        this.bindingProvider76 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 76));
        this.bindingProvider78 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 78));
        this.amountValidationProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 80));
        this.paymentIdValidatorProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 81));
        this.bindingProvider79 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 79));
        this.bindingProvider82 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 82));
        this.bindingProvider83 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 83));
        this.bindingProvider84 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 84));
        this.bindingProvider85 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 85));
        this.bindingProvider86 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 86));
        this.satchelTitleValidationProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 88));
        this.expiryDateValidatorProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 89));
        this.bindingProvider87 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 87));
        this.bindingProvider90 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 90));
        this.bindingProvider91 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 91));
        this.bindingProvider92 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 92));
        this.bindingProvider93 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 93));
        this.torlaRoApiDataSourceProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 95));
        this.bindingProvider94 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 94));
        this.bindingProvider96 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 96));
        this.bindingProvider97 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 97));
        // Index 99 opens the group that 98 closes. Indices 100 to 105 are its six io.sentry.c.b
        // providers, assigned in numeric order.
        this.generalApiDataSourceProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 99));
        this.generalCategoryMapperProvider = io.sentry.c.b(appModule, this, 100);
        this.branchListMapperProvider = io.sentry.c.b(appModule, this, 101);
        this.emptyMarkerProvider = io.sentry.c.b(appModule, this, 102);
        this.satchelDefinitionsMapperProvider = io.sentry.c.b(appModule, this, 103);
        this.countryIsoCodeMapperProvider = io.sentry.c.b(appModule, this, 104);
        this.fetchBanksMapperProvider = io.sentry.c.b(appModule, this, 105);
        this.bindingProvider98 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 98));
        this.bindingProvider106 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 106));
        this.confirmNewPasswordValidatorProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 108));
        this.bindingProvider107 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 107));
        // Index 110 opens the largest io.sentry.c.b run, ten providers from 111 to 120, and index
        // 109 closes it afterwards.
        this.telroNixApiDataSourceProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 110));
        this.inquiryMobileNumberResponseMapperProvider = io.sentry.c.b(appModule, this, 111);
        this.inquiryResultWithStatusMapperProvider = io.sentry.c.b(appModule, this, 112);
        this.inquireMobileNumberMapperProvider = io.sentry.c.b(appModule, this, 113);
        this.entityMapperProvider = io.sentry.c.b(appModule, this, 114);
        this.personalPrimitiveInformationMapperProvider = io.sentry.c.b(appModule, this, 115);
        this.createUserWithCustomerRequestMapperProvider = io.sentry.c.b(appModule, this, 116);
        this.createAccountRequestMapperProvider = io.sentry.c.b(appModule, this, 117);
        this.createUserWithoutCustomerResponseMapperProvider = io.sentry.c.b(appModule, this, 118);
        this.resultHolderProvider = io.sentry.c.b(appModule, this, 119);
        this.quateRiaResponseMapperProvider = io.sentry.c.b(appModule, this, 120);
        this.bindingProvider109 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 109));
        this.bindingProvider121 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 121));
        // Index 122 breaks the SwitchingProvider indices 121 to 125 with the io.sentry.c.b form.
        this.bindingProvider122 = io.sentry.c.b(appModule, this, 122);
        this.bindingProvider123 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 123));
        this.postalCodeValidatorProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 125));
        this.bindingProvider124 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 124));
        // Index 127 and its single mapper 128 are built before 126, which closes this group.
        this.customerApiDataSourceProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 127));
        this.customerDetailMapperProvider = io.sentry.c.b(appModule, this, 128);
        this.bindingProvider126 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 126));
        // The tightest reordering: 130, then 133, 132, 131 and 134, and finally 129. So index 129
        // is the last of the 129 to 134 block to be assigned, even though it has the lowest
        // number.
        this.pinApiDataSourceProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 130));
        this.cardPinCacheServiceProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 133));
        this.quaveToCacheDataSourceProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 132));
        this.actionHolderProvider = io.sentry.c.b(appModule, this, 131);
        this.eventHolderProvider = io.sentry.c.b(appModule, this, 134);
        this.bindingProvider129 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 129));
        this.bindingProvider135 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 135));
        this.bindingProvider136 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 136));
        this.bindingProvider137 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 137));
        this.bindingProvider138 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 138));
        this.emailValidatorProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 140));
        this.bindingProvider139 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 139));
        this.bindingProvider141 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 141));
        // Index 143 opens the run 144 to 147, all io.sentry.c.b providers, and 142 closes it.
        this.openDepositApiDataSourceProvider = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 143));
        this.withoutInterestRequestMapperProvider = io.sentry.c.b(appModule, this, 144);
        this.withInterestRequestMapperProvider = io.sentry.c.b(appModule, this, 145);
        this.configResponseMapperProvider = io.sentry.c.b(appModule, this, 146);
        this.openDepositResponseMapperProvider = io.sentry.c.b(appModule, this, 147);
        this.bindingProvider142 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 142));
        this.bindingProvider148 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 148));
        // Index 149 is the one io.sentry.c.b provider between 148 and 151.
        this.bindingProvider149 = io.sentry.c.b(appModule, this, 149);
        this.bindingProvider150 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 150));
        this.bindingProvider151 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 151));
        // Indices 153 and 154 are built before 152, the last skip-then-close group.
        this.transferCeilingRequestMapperProvider = io.sentry.c.b(appModule, this, 153);
        this.transferCeilingResponseMapperProvider = io.sentry.c.b(appModule, this, 154);
        this.bindingProvider152 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 152));
        this.bindingProvider155 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 155));
        this.bindingProvider156 = DoubleCheckProvider.ensureScoped(new SwitchingProvider(appModule, this, 156));
        // Index 157 is the last assignment, through io.sentry.c.b. Nothing here checks any
        // returned provider for null, so a null from any call would be stored as is.
        this.bindingProvider157 = io.sentry.c.b(appModule, this, 157);
    }
}
