package usecase;

import mobile.banking.reactivation.repository.ReactivationRepository;
import zaltano.entity.ReactivationRequest;

/**
 * Written from its caller (CardServicesReactivationActivity's reactivation button): the job the view model runs for
 * the request, the repository's reactivation of it; its answer is the repository's lastState, which the view model
 * hands on (ActionWrapper keeps no result).
 */
public final class ReactivationCall implements kotlin.jvm.functions.Function0<Object> {

    public final ReactivationRepository repository;
    public final ReactivationRequest request;

    public ReactivationCall(ReactivationRepository repository, ReactivationRequest request, Object continuation) {
        this.repository = repository;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        return repository.reactivate(request);
    }
}
