/*
 * Fetches the post-login config for a session with a token, sending the last stored config hash. A
 * returned androidConfig is saved raw in preferences and parsed into BankingUtils.postLoginConfig,
 * and the new hash is saved only when that parse works. Afterwards the card public key is
 * requested and the loan maximum is copied into SessionState.telreVanFilter.
 */
package mobile.banking.rest.service

import io.sentry.c
import com.google.gson.Gson
import mobile.banking.rest.entity.PostLoginConfigResponse
import mobile.banking.session.SessionState
import mobile.banking.util.AppHelper
import mobile.banking.util.BankingUtils
import mobile.banking.util.DialogUtil
import mobile.banking.util.PreferenceUtil
import org.json.JSONObject
import app.prefs.keys.PreferenceKeys

internal class PostLoginConfigCoroutine {

    suspend operator fun invoke() {
        val token = SessionState.accessToken
        if (token.isNullOrEmpty()) return

        val s = LoginSyncLauncher.service
        // With no hash stored yet, the default is the key name itself, the same value a failed
        // parse writes back.
        val savedHash = PreferenceUtil.getStringValue("defaultConfigHashKeyPostLogin", "defaultConfigHashKeyPostLogin")

        val api = s.postLoginApiService
        // The call sits outside the try, so its failures go to the caller, which in
        // LoginSyncLauncher is the coroutine's exception handler.
        val t = api.getPostConfig(s.getHeaders(), savedHash)
        try {
            if (t.isSuccessful) {
                t.body()?.string()?.let {
                    val root = JSONObject(it)
                    // getString throws when configHash is missing, and the outer catch then skips
                    // every step below.
                    val new = root.getString("configHash")
                    var parseFailed = false

                    // Without androidConfig, the previous BankingUtils.postLoginConfig stays and
                    // the new hash is still saved.
                    if (root.has("androidConfig") && !root.isNull("androidConfig")) {
                        val cfg = root.getJSONObject("androidConfig")
                        AppHelper.putPrefString("defaultConfigValuePostLogin", cfg.toString())
                        // BankingUtils.postLoginConfig is written under a lock on BankingUtils,
                        // and a failed parse stores null there.
                        synchronized(BankingUtils) {
                            var config: PostLoginConfigResponse? = null
                            try {
                                val raw = AppHelper.getPrefString("defaultConfigValuePostLogin")
                                config = Gson().fromJson(raw, PostLoginConfigResponse::class.java)
                            } catch (ex: Exception) {
                                ex.message
                                parseFailed = true
                                AppHelper.putPrefString("defaultConfigHashKeyPostLogin", "defaultConfigHashKeyPostLogin")
                            }
                            BankingUtils.postLoginConfig = config
                        }
                    }

                    // Skipped after a parse failure, so the reset hash stays and the config is
                    // fetched again next time.
                    if (!parseFailed) new?.let { AppHelper.putPrefString("defaultConfigHashKeyPostLogin", it) }
                    // The card key is checked against the config's hash, so only now (the parallel fetch may run before it).
                    s.getCardPublicKey()

                    // If the holder has no config or no loan maximum, the PreferenceKeys default
                    // is used, kept in its string form.
                    val max = BankingUtils.postLoginConfigHolder.getPostLoginConfig()?.loanMaximumAmountInRial
                        ?: PreferenceKeys.LOAN_MAXIMUM_AMOUNT_IN_RIAL
                    SessionState.telreVanFilter = max.toString()
                }
            } else {
                DialogUtil::class.simpleName
                t.errorBody()?.toString()
            }
        } catch (e: Exception) {
            c.t(DialogUtil::class.java, e)
        }
    }
}
