package mobile.banking.data.transfer.card.api.implementation.common

import javax.inject.Inject
import mobile.banking.data.transfer.card.api.abstraction.common.AlvenorOtpApiService
import mobile.banking.data.transfer.card.api.abstraction.common.AlvenorOtpWebService
import mobile.banking.data.transfer.card.api.mappers.common.AlvenorOtpV1RequestApiMapper
import mobile.banking.data.transfer.card.api.mappers.common.AlvenorOtpV1ResponseApiMapper
import mobile.banking.data.transfer.card.api.mappers.common.AlvenorOtpV2RequestApiMapper
import mobile.banking.data.transfer.card.api.mappers.common.AlvenorOtpV2ResponseApiMapper
import mobile.banking.data.transfer.card.api.mappers.common.ZaltanoOtpRequestApiMapper
import mobile.banking.data.transfer.card.api.mappers.common.ZaltanoOtpResponseApiMapper
import mobile.core.model.transfer.card.common.AlvenorOtpV1RequestDomainEntity as HarimOtpV1RequestDomainEntity
import mobile.core.model.transfer.card.common.AlvenorOtpV1ResponseDomainEntity as HarimOtpV1ResponseDomainEntity
import mobile.core.model.transfer.card.common.AlvenorOtpV2RequestDomainEntity as HarimOtpV2RequestDomainEntity
import mobile.core.model.transfer.card.common.AlvenorOtpV2ResponseDomainEntity as HarimOtpV2ResponseDomainEntity
import mobile.core.model.transfer.card.common.ZaltanoOtpRequestDomainEntity as ShaparakOtpRequestDomainEntity
import mobile.core.model.transfer.card.common.ZaltanoOtpResponseDomainEntity as ShaparakOtpResponseDomainEntity

/**
 * This is Kotlin code for implementing an API service that communicates with the Alvenor OTP (One Time Password) web services.
 *
 * Here's what it does:
 *
 * 1. It defines a class called `AlvenorOtpApiServiceImpl` that implements the `AlvenorOtpApiService` interface.
 * 2. The `AlvenorOtpApiServiceImpl` class provides three methods: `alvenorOtpV1Service`, `alvenorOtpV2Service`, and `zaltanoOtpService`, for the Alvenor OTP V1, Alvenor OTP V2 and Zaltano OTP services.
 * 3. For each method, the code first maps the incoming request entity to an entity that can be passed to the `AlvenorOtpWebService`. Then, it calls the corresponding service method on the `AlvenorOtpWebService` instance, passing in the mapped request entity.
 * 4. The response from the `AlvenorOtpWebService` is then mapped to a domain entity using the appropriate response mapper.
 * 5. Finally, the method returns the mapped response entity.
 *
 * In summary, this code provides an API service for communicating with Alvenor OTP web services, including version 1, version 2, and Zaltano OTP services.
 */
class AlvenorOtpApiServiceImpl @Inject constructor(
    private val alvenorOtpWebService: AlvenorOtpWebService,
    private val alvenorV1RequestApiMapper: AlvenorOtpV1RequestApiMapper,
    private val alvenorV1ResponseApiMapper: AlvenorOtpV1ResponseApiMapper,
    private val alvenorV2RequestApiMapper: AlvenorOtpV2RequestApiMapper,
    private val alvenorV2ResponseApiMapper: AlvenorOtpV2ResponseApiMapper,
    private val zaltanoOtpRequestApiMapper: ZaltanoOtpRequestApiMapper,
    private val zaltanoOtpResponseApiMapper: ZaltanoOtpResponseApiMapper,
) : AlvenorOtpApiService {

    /**
     * The request is mapped to the web-service shape before the call and the reply is mapped back
     * afterwards; headers pass through unchanged. Any exception from a mapper or from the web
     * service reaches the caller as is.
     */
    override suspend fun alvenorOtpV1Service(
        headers: Map<String, String>,
        request: HarimOtpV1RequestDomainEntity,
    ): HarimOtpV1ResponseDomainEntity {
        // Only the V1 mapper pair is used here; pairing it with V2 types would not compile, since
        // each mapper takes and returns its own shapes.
        return alvenorV1ResponseApiMapper.mapFromEntity(
            alvenorOtpWebService.alvenorOtpV1Service(
                headers,
                alvenorV1RequestApiMapper.mapToEntity(request),
            )
        )
    }

    /**
     * Same flow as V1, using the V2 mapper pair and the V2 web-service call.
     */
    override suspend fun alvenorOtpV2Service(
        headers: Map<String, String>,
        request: HarimOtpV2RequestDomainEntity,
    ): HarimOtpV2ResponseDomainEntity {
        return alvenorV2ResponseApiMapper.mapFromEntity(
            alvenorOtpWebService.alvenorOtpV2Service(
                headers,
                alvenorV2RequestApiMapper.mapToEntity(request),
            )
        )
    }

    /**
     * Same flow again; this call goes through the same web service as the Alvenor calls and uses the
     * Zaltano mapper pair.
     */
    override suspend fun zaltanoOtpService(
        headers: Map<String, String>,
        request: ShaparakOtpRequestDomainEntity,
    ): ShaparakOtpResponseDomainEntity {
        // The request mapper runs first, as the argument to the web call, and the response mapper
        // runs only after that call returns.
        return zaltanoOtpResponseApiMapper.mapFromEntity(
            alvenorOtpWebService.zaltanoOtpService(
                headers,
                zaltanoOtpRequestApiMapper.mapToEntity(request),
            )
        )
    }
}
