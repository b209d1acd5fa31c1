/*
 * Exposes a MutableStateFlow as a plain Flow by wrapping each downstream collector in an adapter
 * collector and subscribing that adapter to the upstream. classId chooses the adapter class and
 * the integer passed to it; values flow from the upstream through the adapter to the downstream
 * collector, and suspension of the upstream collect is handed straight back to the caller.
 */
package app.callbacks3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.destinationcard.MappingCollector;
import app.flow7.FlowMapper;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DelegatingFlow implements Flow {
    /**
     * 0 and 1 use RenlaDorDataSource, 2 uses MappingCollector, 3 and any other value use
     * FlowMapper, each with its own constructor integer.
     */
    public final int classId;
    /**
     * Every collect call subscribes a new adapter to this same flow, so separate collectors never
     * share an adapter.
     */
    public final MutableStateFlow upstream;

    public DelegatingFlow(MutableStateFlow mutableStateFlow, int id) {
        this.classId = id;
        this.upstream = mutableStateFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int id = this.classId;
        MutableStateFlow mutableStateFlow = this.upstream;
        switch (id) {
            case 0:
                RenlaDorDataSource renlaDorDataSource = new RenlaDorDataSource(flowCollector, 1);
                Object collected = mutableStateFlow.collect(renlaDorDataSource, continuation);
                // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends too; any
                // other return means collection ended and is reported as Unit.
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            case 1:
                RenlaDorDataSource renlaDorDataSource2 = new RenlaDorDataSource(flowCollector, 22);
                Object collected2 = mutableStateFlow.collect(renlaDorDataSource2, continuation);
                return collected2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected2 : Unit.INSTANCE;
            case 2:
                MappingCollector mappingCollector = new MappingCollector(flowCollector, 17);
                Object collected3 = mutableStateFlow.collect(mappingCollector, continuation);
                return collected3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected3 : Unit.INSTANCE;
            case 3:
                FlowMapper flowMapper = new FlowMapper(flowCollector, 10);
                Object collected4 = mutableStateFlow.collect(flowMapper, continuation);
                return collected4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected4 : Unit.INSTANCE;
            default:
                FlowMapper flowMapper2 = new FlowMapper(flowCollector, 17);
                Object collected5 = mutableStateFlow.collect(flowMapper2, continuation);
                return collected5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected5 : Unit.INSTANCE;
        }
    }
}
