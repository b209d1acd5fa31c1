package mobile.banking.domain.transfer.deposit.interactors.common

import app.deposit.continuation.PayaRepository
import app.deposit.continuation.SatchelPayaRepository
import app.deposit.continuation.SatchelSatnaRepository
import app.deposit.continuation.SatnaRepository
import app.deposit8.SatchelDepositRepository
import app.deposit.continuation.DepositToDigitalRepository
import app.deposit.continuation.PolRepository
import app.transfer.events.TransferConfirmEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import mobile.core.model.transfer.deposit.todeposit.DepositToDepositRequestDomainEntity
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDepositRequestDomainEntity
import mobile.core.model.transfer.deposit.todeposit.ScheduledDepositRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PayaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolRequestDomainEntity
import mobile.core.model.transfer.deposit.todigital.DepositToDigitalRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelPayaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatnaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.ScheduledPayaRequestDomainEntity
import taldetro.TaldeTroRepository
import transferusecase.SatchelPolUseCase
import mobile.core.model.transfer.deposit.tosheba.TorlaRoRequestDomainEntity

/**
 * The confirm calls of the deposit transfer confirm screen (TaldeTroConfirmViewModel.confirmTransfer):
 * each sends its request through the transfer type's repository and gives the resulting state,
 * tagged with that type's TransferConfirmEvent, as a one-value flow.
 */
class TaldeTroConfirmUseCases(
    val taldeTroRepository: TaldeTroRepository,
    val payaRepository: PayaRepository,
    val satnaRepository: SatnaRepository,
    val satchelPayaRepository: SatchelPayaRepository,
    val satchelSatnaRepository: SatchelSatnaRepository,
    val satchelDepositRepository: SatchelDepositRepository,
    val polRepository: PolRepository,
    val depositToDigitalRepository: DepositToDigitalRepository,
    val satchelPolUseCase: SatchelPolUseCase,
) {
    fun depositToDepositUseCase(request: DepositToDepositRequestDomainEntity): Flow<DataState> =
        flow { emit(taldeTroRepository.depositToDeposit(request, TransferConfirmEvent.DEPOSIT_TO_DEPOSIT)) }

    fun scheduledDepositUseCase(request: ScheduledDepositRequestDomainEntity): Flow<DataState> =
        flow { emit(taldeTroRepository.scheduledDeposit(request, TransferConfirmEvent.DEPOSIT_TO_DEPOSIT_SCHEDULED)) }

    fun payaUseCase(request: PayaRequestDomainEntity): Flow<DataState> =
        flow { emit(payaRepository.requestPaya(request, TransferConfirmEvent.PAYA)) }

    fun scheduledPayaUseCase(request: ScheduledPayaRequestDomainEntity): Flow<DataState> =
        flow { emit(payaRepository.requestScheduledPaya(request, TransferConfirmEvent.SCHEDULED_PAYA)) }

    fun satnaUseCase(request: SatnaRequestDomainEntity): Flow<DataState> =
        flow { emit(satnaRepository.requestSatna(request, TransferConfirmEvent.SATNA)) }

    fun satchelPayaUseCase(request: SatchelPayaRequestDomainEntity): Flow<DataState> =
        flow { emit(satchelPayaRepository.requestSatchelPaya(request, TransferConfirmEvent.SATCHEL_PAYA)) }

    fun satchelSatnaUseCase(request: SatchelSatnaRequestDomainEntity): Flow<DataState> =
        flow { emit(satchelSatnaRepository.requestSatchelSatna(request, TransferConfirmEvent.SATCHEL_SATNA)) }

    fun polUseCase(request: PolRequestDomainEntity): Flow<DataState> =
        flow { emit(polRepository.requestPol(request, TransferConfirmEvent.POL)) }

    fun depositToDigitalUseCase(request: DepositToDigitalRequestDomainEntity): Flow<DataState> =
        flow { emit(depositToDigitalRepository.requestDepositToDigital(request, TransferConfirmEvent.DEPOSIT_TO_DIGITAL)) }

    fun satchelDepositToDepositUseCase(request: SatchelDepositToDepositRequestDomainEntity): Flow<DataState> =
        flow { emit(satchelDepositRepository.requestSatchelDepositToDeposit(request, TransferConfirmEvent.SATCHEL_DEPOSIT_TO_DEPOSIT)) }

    fun torlaRoUseCase(request: TorlaRoRequestDomainEntity): Flow<DataState> = satchelPolUseCase.confirm(request)
}
