package mobile.banking.domain.transfer.deposit.interactors.common

import app.deposit.continuation.DepositToDigitalRepository
import app.deposit.continuation.PayaRepository
import app.deposit.continuation.PolRepository
import app.deposit.continuation.SatchelPayaRepository
import app.deposit.continuation.SatchelSatnaRepository
import app.deposit.continuation.SatnaRepository
import app.deposit8.SatchelDepositRepository
import app.transfer.events.DepositToDigitalTransferInquiryEvent
import app.transfer.events.DepositToTaldeTroInquiryEvent
import app.transfer.events.PayaTransferInquiryEvent
import app.transfer.events.PolTransferInquiryEvent
import app.transfer.events.SatchelDepositToPayaTransferInquiryEvent
import app.transfer.events.SatchelDepositToSatnaTransferInquiryEvent
import app.transfer.events.SatchelDepositToTaldeTroInquiryEvent
import app.transfer.events.SatnaTransferInquiryEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import mobile.core.model.transfer.deposit.todeposit.DepositToDepositRequestDomainEntity
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDepositRequestDomainEntity
import mobile.core.model.transfer.deposit.todigital.DepositToDigitalRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PayaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelPayaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatnaRequestDomainEntity
import taldetro.TaldeTroRepository
import transferusecase.SatchelPolUseCase
import mobile.core.model.transfer.deposit.tosheba.TorlaRoRequestDomainEntity

/**
 * The inquiry calls of the deposit transfer inquiry screen (CaseInvoker's inquiry arm, kind 21):
 * each sends its request through the transfer type's repository inquiry and gives the resulting
 * state, tagged with that type's inquiry event, as a one-value flow (as TaldeTroConfirmUseCases
 * does for the confirm step).
 */
class TaldeTroInquiryUseCases(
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
    val depositToDeposit: (DepositToDepositRequestDomainEntity) -> Flow<DataState> = { request ->
        flow { emit(taldeTroRepository.depositToDeposit(request, DepositToTaldeTroInquiryEvent.INSTANCE)) }
    }

    val depositToDigital: (DepositToDigitalRequestDomainEntity) -> Flow<DataState> = { request ->
        flow { emit(depositToDigitalRepository.depositToDigital(request, DepositToDigitalTransferInquiryEvent.INSTANCE)) }
    }

    val paya: (PayaRequestDomainEntity) -> Flow<DataState> = { request ->
        flow { emit(payaRepository.paya(request, PayaTransferInquiryEvent.INSTANCE)) }
    }

    val satna: (SatnaRequestDomainEntity) -> Flow<DataState> = { request ->
        flow { emit(satnaRepository.satna(request, SatnaTransferInquiryEvent.INSTANCE)) }
    }

    val pol: (PolRequestDomainEntity) -> Flow<DataState> = { request ->
        flow { emit(polRepository.pol(request, PolTransferInquiryEvent.INSTANCE)) }
    }

    val satchelDepositToDeposit: (SatchelDepositToDepositRequestDomainEntity) -> Flow<DataState> = { request ->
        flow { emit(satchelDepositRepository.satchelDepositToDeposit(request, SatchelDepositToTaldeTroInquiryEvent.INSTANCE)) }
    }

    val satchelPaya: (SatchelPayaRequestDomainEntity) -> Flow<DataState> = { request ->
        flow { emit(satchelPayaRepository.satchelPaya(request, SatchelDepositToPayaTransferInquiryEvent.INSTANCE)) }
    }

    val satchelSatna: (SatchelSatnaRequestDomainEntity) -> Flow<DataState> = { request ->
        flow { emit(satchelSatnaRepository.satchelSatna(request, SatchelDepositToSatnaTransferInquiryEvent.INSTANCE)) }
    }

    val torlaRo: (TorlaRoRequestDomainEntity) -> Flow<DataState> = { request -> satchelPolUseCase.inquiry(request) }
}
