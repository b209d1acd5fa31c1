/*
 * Supplies the post-login API service under depositService; both branches of the when give
 * depositService, so kind never changes it.
 */
package app.cheque2

import mobile.banking.rest.RestRequests
import mobile.banking.rest.ServiceKind
import mobile.banking.rest.service.apiService.PostLoginApiService

internal class PostLoginDepositSource(
    val postLoginApiService: PostLoginApiService,
    private val kind: Int,
) : RestRequests() {

    override val serviceCallType: ServiceKind get() = when (kind) {
        0 -> ServiceKind.depositService
        else -> ServiceKind.depositService
    }
}
