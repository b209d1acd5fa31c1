/*
 * Holds two insertion-ordered lookup tables. One maps six-digit card BIN strings to a BankBinModel
 * built from a bin_* string, a logo, a card background and two colours. The other maps three-digit
 * bank codes to a BankModel built from a bank name, a logo and the code itself. Both tables start
 * empty and are filled only by initBankModels and initBinModels, which resolve resource strings
 * through application, so application must be assigned before either runs. findBinModel is the
 * read path: an exact key lookup that falls back to unknownBank. The fill methods only put and
 * never clear, so a repeat call overwrites each key in place.
 */
package glide.config

import mob.banking.android.R
import mobile.banking.application.MobileApplication
import mobile.core.model.bank.BankBinModel
import mobile.core.model.bank.BankModel

/**
 * Lookup tables from card BIN prefixes and bank codes to their display models.
 *
 * [application] has to be set before [initBinModels] and [initBankModels] fill the maps;
 * without it both leave the maps untouched.
 */
object BinRegistry {

    /**
     * Being lateinit, this has no value until a caller assigns it. A findBinModel miss before then
     * throws UninitializedPropertyAccessException. A hit never touches it, because the right side
     * of the elvis runs only when the map returns null.
     */
    lateinit var unknownBank: BankBinModel

    @JvmField
    var loaded = false

    /**
     * Each fill method reads this once into a local val at its start. Setting it to null while a
     * fill is running does not stop that fill. Setting it later does not fill anything by itself,
     * since one of the init methods still has to be called.
     */
    @JvmField
    var application: MobileApplication? = null

    /**
     * Keys are exact six-character strings, and findBinModel does no trimming or prefix matching.
     * For card 6393471234567890 the caller must pass "639347". Passing the full number or "63934"
     * misses and returns unknownBank. LinkedHashMap keeps the order of the puts in initBinModels
     * for any code that iterates it.
     */
    val binModels = LinkedHashMap<String, BankBinModel>()
    /**
     * Bank codes are kept as strings so leading zeros survive: "010" and "10" are different keys,
     * and only the zero-padded form is ever put. Iteration follows the order of the puts below,
     * not numeric order, and a replaced key keeps its first position.
     */
    val bankModels = LinkedHashMap<String, BankModel>()

    /** Falls back to [unknownBank] for BINs that are not registered. */
    fun findBinModel(binCode: String): BankBinModel =
        binModels[binCode] ?: unknownBank

    @JvmStatic
    fun initBankModels() {
        // The elvis return is the only guard here. With no application, nothing is put and no
        // error is raised, so the caller cannot tell from this method whether the map was filled.
        val ctx = application ?: return

        // nameID and binId are reassigned before each entry, and every BankModel reads whatever
        // they hold at that point. A new entry needs both reassigned, or it silently takes the
        // previous bank's ids. Only the nameID string is read here.
        var nameID = R.string.bank_eghtesad
        var binId = R.string.bin_eghtesad
        // The third argument repeats the map key, and the two are equal in each entry here. Keep
        // them equal when adding a bank, because the model carries its own copy of the code apart
        // from the key it is stored under.
        bankModels["055"]  =  BankModel(ctx.getString(nameID), R.drawable.eghtesad, "055")

        nameID   = R.string.bank_ansar
        binId =   R.string.bin_ansar
        // Codes 063, 065, 073, 052 and 079 reuse R.drawable.sepah as their logo rather than a
        // drawable of their own. For those entries only the name string tells them apart in the
        // UI.
        bankModels["063"] =     BankModel(ctx.getString(nameID), R.drawable.sepah, "063")

        nameID   = R.string.bank_iran_zamin
        binId =    R.string.bin_iranzamin
        bankModels["069"] =    BankModel(ctx.getString(nameID), R.drawable.iranzamin, "069")

        nameID   = R.string.bank_venezuela
        binId =    R.string.bin_venezuela
        bankModels["095"] =       BankModel(ctx.getString(nameID), R.drawable.venezuela, "095")

        nameID   = R.string.bank_ayandeh
        binId =    R.string.bin_ayandeh
        bankModels["062"] =     BankModel(ctx.getString(nameID), R.drawable.ayandeh, "062")

        nameID   = R.string.bank_markazi
        binId =    R.string.bin_markazi
        bankModels["010"] =     BankModel(ctx.getString(nameID), R.drawable.markazi, "010")

        nameID   = R.string.bank_parsian
        binId =    R.string.bin_parsian
        bankModels["054"] =     BankModel(ctx.getString(nameID), R.drawable.parsian, "054")

        nameID   = R.string.bank_pasargad
        binId =    R.string.bin_pasargad
        bankModels["057"] =        BankModel(ctx.getString(nameID), R.drawable.pasargad, "057")

        nameID   = R.string.bank_post
        binId =    R.string.bin_post
        bankModels["021"] =     BankModel(ctx.getString(nameID), R.drawable.post, "021")

        nameID   = R.string.bank_tejarat
        binId =    R.string.bin_tejarat
        bankModels["018"] =     BankModel(ctx.getString(nameID), R.drawable.tejarat, "018")

        nameID   = R.string.bank_taavon
        binId =    R.string.bin_taavon
        bankModels["022"] =        BankModel(ctx.getString(nameID), R.drawable.taavon, "022")

        nameID   = R.string.bank_hekmat
        binId =    R.string.bin_hekmat
        bankModels["065"] =   BankModel(ctx.getString(nameID), R.drawable.sepah, "065")

        nameID   = R.string.bank_khavarmianeh
        binId =    R.string.bin_khavarmianeh
        bankModels["078"] =    BankModel(ctx.getString(nameID), R.drawable.khvarmianeh, "078")

        nameID   = R.string.bank_dey
        binId =    R.string.bin_dey
        bankModels["066"] =      BankModel(ctx.getString(nameID), R.drawable.dey, "066")

        nameID   = R.string.bank_resalat
        binId =    R.string.bin_resalat
        bankModels["070"] =   BankModel(ctx.getString(nameID), R.drawable.resalat, "070")

        nameID   = R.string.bank_refah
        binId =    R.string.bin_refah
        // Logos in this table are chosen separately from initBinModels. Code 013 uses
        // ic_refah_bank_logo, while the refah BIN entry uses R.drawable.refah, so changing a logo
        // in one table leaves the other unchanged.
        bankModels["013"] =    BankModel(ctx.getString(nameID), R.drawable.ic_refah_bank_logo, "013")

        nameID   = R.string.bank_saman
        binId =    R.string.bin_saman
        bankModels["056"] =    BankModel(ctx.getString(nameID), R.drawable.saman, "056")

        nameID   = R.string.bank_sepah
        binId =    R.string.bin_sepah
        bankModels["015"] =    BankModel(ctx.getString(nameID), R.drawable.sepah, "015")

        nameID   = R.string.bank_sarmaye
        binId =    R.string.bin_sarmaye
        bankModels["058"] =     BankModel(ctx.getString(nameID), R.drawable.sarmaye, "058")

        nameID   = R.string.bank_sina
        binId =    R.string.bin_sina
        bankModels["059"] =     BankModel(ctx.getString(nameID), R.drawable.sina, "059")

        nameID   = R.string.bank_shahr
        binId =    R.string.bin_shahr
        bankModels["061"] =     BankModel(ctx.getString(nameID), R.drawable.shahr, "061")

        nameID   = R.string.bank_saderat
        binId =    R.string.bin_saderat
        bankModels["019"] =        BankModel(ctx.getString(nameID), R.drawable.saderat, "019")

        nameID   = R.string.bank_sanatmadan
        binId =    R.string.bin_sanatmadan
        bankModels["011"] =     BankModel(ctx.getString(nameID), R.drawable.sanatmadan, "011")

        nameID   = R.string.bank_mehr
        binId =   R.string.bin_mehr
        bankModels["060"] =    BankModel(ctx.getString(nameID), R.drawable.mehriran, "060")

        nameID   = R.string.bank_maskan
        binId =    R.string.bin_maskan
        bankModels["014"] =    BankModel(ctx.getString(nameID), R.drawable.maskan, "014")

        nameID   = R.string.bank_mellat
        binId =    R.string.bin_mellat
        bankModels["012"] =   BankModel(ctx.getString(nameID), R.drawable.mellat, "012")

        nameID   = R.string.bank_melli
        binId =    R.string.bin_melli
        bankModels["017"] =     BankModel(ctx.getString(nameID), R.drawable.melli, "017")

        nameID   = R.string.bank_tosee_saderat
        binId =    R.string.bin_toseesaderat
        bankModels["020"] =    BankModel(ctx.getString(nameID), R.drawable.toseesaderat, "020")

        nameID   = R.string.bank_karafarin
        binId =    R.string.bin_karafarin
        // Code 053 likewise uses ic_karafarin_bank_logo, while the karafarin BIN entry uses
        // R.drawable.karafarin.
        bankModels["053"] =    BankModel(ctx.getString(nameID), R.drawable.ic_karafarin_bank_logo, "053")

        nameID   = R.string.bank_keshavarzi
        binId =    R.string.bin_keshavarzi
        bankModels["016"] =      BankModel(ctx.getString(nameID), R.drawable.keshavarzi, "016")

        nameID   = R.string.bank_gardeshgari
        binId =    R.string.bin_gardeshgari
        bankModels["064"] =     BankModel(ctx.getString(nameID), R.drawable.gardeshgari, "064")

        nameID   = R.string.bank_tosee
        binId =    R.string.bin_tosee
        bankModels["051"] =    BankModel(ctx.getString(nameID), R.drawable.tosee, "051")

        nameID   = R.string.bank_melal
        binId =    R.string.bin_melal
        bankModels["075"] =    BankModel(ctx.getString(nameID), R.drawable.melal, "075")

        nameID   = R.string.bank_kosar
        binId =    R.string.bin_kosar
        bankModels["073"] =    BankModel(ctx.getString(nameID), R.drawable.sepah, "073")

        nameID   = R.string.bank_nour
        binId =    R.string.bin_nour
        bankModels["080"] =    BankModel(ctx.getString(nameID), R.drawable.nour, "080")

        nameID   = R.string.bank_ghavamin
        binId =    R.string.bin_ghavamin
        bankModels["052"] =    BankModel(ctx.getString(nameID), R.drawable.sepah, "052")

        nameID   = R.string.bank_mehr_eghtesad
        binId =    R.string.bin_mehr_eghtesad
        // The string for each entry is resolved by getString when this method runs and stored as a
        // plain String. A later change of configuration is not reflected until the method is
        // called again.
        bankModels["079"] =       BankModel(ctx.getString(nameID), R.drawable.sepah, "079")
    }

    /**
     * The same order rule applies as in initBankModels. Each BankBinModel reads the current nameId
     * and manifestId, and only the manifestId string is read. The last four arguments
     * are drawable, card background, alpha colour and solid colour, in that order in most entries.
     */
    @JvmStatic
    fun initBinModels() {
        // This is the same early return as in initBankModels. Without application, the table stays
        // as it was. If nothing was filled earlier, findBinModel returns unknownBank for every BIN
        // until a later call runs with application set.
        val ctx = application ?: return
        var nameId = R.string.bank_pasargad
        var manifestId = R.string.bin_pasargad
        // This is the multi-line form of the same five-argument call the other entries use on one
        // line. The argument order and meaning are the same for both forms.
        binModels["639347"] = BankBinModel(
            ctx.getString(manifestId),
            R.drawable.pasargad,
            R.drawable.card_bg_pasargad,
            R.color.bin_pasargad_alpha,
            R.color.bin_pasargad
        )
        // A second BIN for the same bank needs no reassignment here: it reads the manifestId still
        // set from the 639347 entry above. Each call builds its own BankBinModel, so the two keys
        // hold separate but equal objects.
        binModels["502229"] = BankBinModel(ctx.getString(manifestId), R.drawable.pasargad, R.drawable.card_bg_pasargad, R.color.bin_pasargad_alpha, R.color.bin_pasargad)

        nameId = R.string.bank_sepah
        manifestId = R.string.bin_sepah
        // The sepah visuals here (R.drawable.sepah, card_bg_sepah and both sepah colours) are
        // repeated unchanged for the next five BINs. Only their manifestId differs, so the
        // resolved string is the one thing that distinguishes those cards.
        binModels["589210"] = BankBinModel(ctx.getString(manifestId), R.drawable.sepah, R.drawable.card_bg_sepah, R.color.bin_sepah_alpha, R.color.bin_sepah)

            nameId = R.string.bank_ansar
            manifestId = R.string.bin_ansar
            // Each entry in this run reassigns manifestId before its put. If a put were moved
            // above its own reassignment, it would get the previous bank's string while still
            // drawing the sepah card, and nothing would fail.
            binModels["627381"] =
                BankBinModel(ctx.getString(manifestId), R.drawable.sepah, R.drawable.card_bg_sepah, R.color.bin_sepah_alpha, R.color.bin_sepah)

                nameId = R.string.bank_hekmat
                manifestId = R.string.bin_hekmat
                binModels["636949"] =
                    BankBinModel(ctx.getString(manifestId), R.drawable.sepah, R.drawable.card_bg_sepah, R.color.bin_sepah_alpha, R.color.bin_sepah)


                    nameId = R.string.bank_ghavamin
                    manifestId = R.string.bin_ghavamin
                    binModels["639599"] =
                        BankBinModel(ctx.getString(manifestId), R.drawable.sepah, R.drawable.card_bg_sepah, R.color.bin_sepah_alpha, R.color.bin_sepah)


                        nameId = R.string.bank_kosar
                        manifestId = R.string.bin_kosar
                        binModels["505801"] =
                            BankBinModel(ctx.getString(manifestId), R.drawable.sepah, R.drawable.card_bg_sepah, R.color.bin_sepah_alpha, R.color.bin_sepah)


                            nameId = R.string.bank_mehr_eghtesad
                            manifestId = R.string.bin_mehr_eghtesad
                            binModels["639370"] =
                                BankBinModel(ctx.getString(manifestId), R.drawable.sepah, R.drawable.card_bg_sepah, R.color.bin_sepah_alpha, R.color.bin_sepah)


                                nameId = R.string.bank_refah
                                manifestId = R.string.bin_refah
        // This is the first entry after the sepah run to pass its own drawable, background and
        // colours again. New BINs for this bank must copy these four resources, not the sepah ones
        // just above.
        binModels["589463"] = BankBinModel(ctx.getString(manifestId), R.drawable.refah, R.drawable.card_bg_refah, R.color.bin_refah_alpha, R.color.bin_refah)

        nameId = R.string.bank_saderat
        manifestId = R.string.bin_saderat
        binModels["603769"] = BankBinModel(ctx.getString(manifestId), R.drawable.saderat, R.drawable.card_bg_saderat, R.color.bin_saderat_alpha, R.color.bin_saderat)

        nameId = R.string.bank_keshavarzi
        manifestId = R.string.bin_keshavarzi
        binModels["603770"] = BankBinModel(ctx.getString(manifestId), R.drawable.keshavarzi, R.drawable.card_bg_keshavarzi, R.color.bin_keshavarzi_alpha, R.color.bin_keshavarzi)
        // This second keshavarzi BIN relies on the manifestId set for 603770. The same reuse
        // without reassignment appears below for shahr, ayandeh, khavarmianeh and markazi.
        binModels["639217"] = BankBinModel(ctx.getString(manifestId), R.drawable.keshavarzi, R.drawable.card_bg_keshavarzi, R.color.bin_keshavarzi_alpha, R.color.bin_keshavarzi)

        nameId = R.string.bank_melli
        manifestId = R.string.bin_melli
        binModels["603799"] = BankBinModel(ctx.getString(manifestId), R.drawable.melli, R.drawable.card_bg_meli, R.color.bin_melli_alpha, R.color.bin_melli)

        nameId = R.string.bank_mellat
        manifestId = R.string.bin_mellat
        binModels["610433"] = BankBinModel(ctx.getString(manifestId), R.drawable.mellat, R.drawable.card_bg_melat, R.color.bin_mellat_alpha, R.color.bin_mellat)

        nameId = R.string.bank_saman
        manifestId = R.string.bin_saman
        binModels["621986"] = BankBinModel(ctx.getString(manifestId), R.drawable.saman, R.drawable.card_bg_saman, R.color.bin_saman_alpha, R.color.bin_saman)

        nameId = R.string.bank_parsian
        manifestId = R.string.bin_parsian
        binModels["622106"] = BankBinModel(ctx.getString(manifestId), R.drawable.parsian, R.drawable.card_bg_parsian, R.color.bin_parsian_alpha, R.color.bin_parsian)

        nameId = R.string.bank_tejarat
        manifestId = R.string.bin_tejarat
        binModels["627353"] = BankBinModel(ctx.getString(manifestId), R.drawable.tejarat, R.drawable.card_bg_tejarat, R.color.bin_tejarat_alpha, R.color.bin_tejarat)

        // Reassigning to the ids already held leaves manifestId unchanged, so 585983 and 627353
        // end up with equal models.
        nameId = R.string.bank_tejarat
        manifestId = R.string.bin_tejarat
        binModels["585983"] = BankBinModel(ctx.getString(manifestId), R.drawable.tejarat, R.drawable.card_bg_tejarat, R.color.bin_tejarat_alpha, R.color.bin_tejarat)

        nameId = R.string.bank_eghtesad
        manifestId = R.string.bin_eghtesad
        binModels["627412"] = BankBinModel(ctx.getString(manifestId), R.drawable.eghtesad, R.drawable.card_bg_eghtesad, R.color.bin_eghtesad_alpha, R.color.bin_eghtesad)

        nameId = R.string.bank_karafarin
        manifestId = R.string.bin_karafarin
        binModels["627488"] = BankBinModel(ctx.getString(manifestId), R.drawable.karafarin, R.drawable.card_bg_karafarin, R.color.bin_karafarin_alpha, R.color.bin_karafarin)

        nameId = R.string.bank_tosee_saderat
        manifestId = R.string.bin_toseesaderat
        binModels["627648"] = BankBinModel(ctx.getString(manifestId), R.drawable.toseesaderat, R.drawable.card_bg_toseesaderat, R.color.bin_toseesaderat_alpha, R.color.bin_toseesaderat)

        nameId = R.string.bank_sanatmadan
        manifestId = R.string.bin_sanatmadan
        binModels["627961"] = BankBinModel(ctx.getString(manifestId), R.drawable.sanatmadan, R.drawable.card_bg_sanatmadan, R.color.bin_sanatmadan_alpha, R.color.bin_sanatmadan)

        nameId = R.string.bank_maskan
        manifestId = R.string.bin_maskan
        binModels["628023"] = BankBinModel(ctx.getString(manifestId), R.drawable.maskan, R.drawable.card_bg_maskan, R.color.bin_maskan_alpha, R.color.bin_maskan)

        nameId = R.string.bank_sarmaye
        manifestId = R.string.bin_sarmaye
        binModels["639607"] = BankBinModel(ctx.getString(manifestId), R.drawable.sarmaye, R.drawable.card_bg_sarmaye, R.color.bin_sarmaye_alpha, R.color.bin_sarmaye)

        nameId = R.string.bank_sina
        manifestId = R.string.bin_sina
        binModels["639346"] = BankBinModel(ctx.getString(manifestId), R.drawable.sina, R.drawable.card_bg_sina, R.color.bin_sina_alpha, R.color.bin_sina)

        nameId = R.string.bank_shahr
        manifestId = R.string.bin_shahr
        binModels["504706"] = BankBinModel(ctx.getString(manifestId), R.drawable.shahr, R.drawable.card_bg_shahr, R.color.bin_shahr_alpha, R.color.bin_shahr)
        binModels["502806"] = BankBinModel(ctx.getString(manifestId), R.drawable.shahr, R.drawable.card_bg_shahr, R.color.bin_shahr_alpha, R.color.bin_shahr)

        nameId = R.string.bank_dey
        manifestId = R.string.bin_dey
        binModels["502938"] = BankBinModel(ctx.getString(manifestId), R.drawable.dey, R.drawable.card_bg_dey, R.color.bin_dey_alpha, R.color.bin_dey)

        nameId = R.string.bank_taavon
        manifestId = R.string.bin_taavon
        binModels["502908"] = BankBinModel(ctx.getString(manifestId), R.drawable.taavon, R.drawable.card_bg_taavon, R.color.bin_taavon_alpha, R.color.bin_taavon)

        nameId = R.string.bank_ayandeh
        manifestId = R.string.bin_ayandeh
        binModels["636214"] = BankBinModel(ctx.getString(manifestId), R.drawable.ayandeh, R.drawable.card_bg_ayandeh, R.color.bin_ayandeh_alpha, R.color.bin_ayandeh)
        // 186214 gets the same ayandeh model as 636214. The keys share their last four digits, but
        // lookups compare all six characters, so neither key matches the other's cards.
        binModels["186214"] = BankBinModel(ctx.getString(manifestId), R.drawable.ayandeh, R.drawable.card_bg_ayandeh, R.color.bin_ayandeh_alpha, R.color.bin_ayandeh)

        nameId = R.string.bank_gardeshgari
        manifestId = R.string.bin_gardeshgari
        binModels["505416"] = BankBinModel(ctx.getString(manifestId), R.drawable.gardeshgari, R.drawable.card_bg_gardeshgari, R.color.bin_gardeshgari_alpha, R.color.bin_gardeshgari)

        nameId = R.string.bank_iran_zamin
        manifestId = R.string.bin_iranzamin
        binModels["505785"] = BankBinModel(ctx.getString(manifestId), R.drawable.iranzamin, R.drawable.card_bg_iranzamin, R.color.bin_iranzamin_alpha, R.color.bin_iranzamin)

        nameId = R.string.bank_mehr
        manifestId = R.string.bin_mehr
        binModels["606373"] = BankBinModel(ctx.getString(manifestId), R.drawable.mehriran, R.drawable.card_bg_mehr, R.color.bin_mehr_alpha, R.color.bin_mehr)

        nameId = R.string.bank_tosee
        manifestId = R.string.bin_tosee
        binModels["628157"] = BankBinModel(ctx.getString(manifestId), R.drawable.tosee, R.drawable.card_bg_tosee, R.color.bin_tosee_alpha, R.color.bin_tosee)

        nameId = R.string.bank_post
        manifestId = R.string.bin_post
        binModels["627760"] = BankBinModel(ctx.getString(manifestId), R.drawable.post, R.drawable.card_bg_post, R.color.bin_post_alpha, R.color.bin_post)

        nameId = R.string.bank_resalat
        manifestId = R.string.bin_resalat
        binModels["504172"] = BankBinModel(ctx.getString(manifestId), R.drawable.resalat, R.drawable.card_bg_resalat, R.color.bin_resalat_alpha, R.color.bin_resalat)

        nameId = R.string.bank_khavarmianeh
        manifestId = R.string.bin_khavarmianeh
        binModels["505809"] = BankBinModel(ctx.getString(manifestId), R.drawable.khvarmianeh, R.drawable.card_bg_khavarmianeh, R.color.bin_khavarmianeh_alpha, R.color.bin_khavarmianeh)
        // Both khavarmianeh BINs use card_bg_khavarmianeh and the khvarmianeh drawable. The
        // differing spellings are resource names and must be kept as written to resolve.
        binModels["585947"] = BankBinModel(ctx.getString(manifestId), R.drawable.khvarmianeh, R.drawable.card_bg_khavarmianeh, R.color.bin_khavarmianeh_alpha, R.color.bin_khavarmianeh)

        nameId = R.string.bank_nour
        manifestId = R.string.bin_nour
        binModels["507677"] = BankBinModel(ctx.getString(manifestId), R.drawable.nour, R.drawable.card_bg_noor, R.color.bin_nour_alpha, R.color.bin_nour)

        nameId = R.string.bank_markazi
        manifestId = R.string.bin_markazi
        // Markazi has two BINs, 599999 and 636795, sharing one manifestId and identical visuals.
        binModels["599999"] = BankBinModel(ctx.getString(manifestId), R.drawable.markazi, R.drawable.card_bg_markazi, R.color.bin_markazi_alpha, R.color.bin_markazi)
        binModels["636795"] = BankBinModel(ctx.getString(manifestId), R.drawable.markazi, R.drawable.card_bg_markazi, R.color.bin_markazi_alpha, R.color.bin_markazi)

        nameId = R.string.bank_melal
        manifestId = R.string.bin_melal
        binModels["606256"] = BankBinModel(ctx.getString(manifestId), R.drawable.melal, R.drawable.card_bg_melal, R.color.bin_melal_alpha, R.color.bin_melal)

        nameId = R.string.bank_venezuela
        manifestId = R.string.bin_venezuela
        // BankBinModel is given no bank code, so nothing here links a BIN entry to bankModels.
        // Adding a bank means adding it to both methods separately, and a BIN left out of this
        // list resolves to unknownBank.
        binModels["581874"] = BankBinModel(ctx.getString(manifestId), R.drawable.venezuela, R.drawable.card_bg_venezoela, R.color.bin_venezuela_alpha, R.color.bin_venezuela)
    }
}
