package app.items

import kotlinx.coroutines.flow.FlowCollector

// Forwards every value of the repository's item list flow to the given collector
suspend fun itemListCollectCoroutine(collector: FlowCollector<Any?>, repo: GeneralRepositoryHolder) =
	repo.generalRepository.getItemList().collect {
		// Emitting suspends until the downstream collector has taken the value.
		collector.emit(it)
	}
