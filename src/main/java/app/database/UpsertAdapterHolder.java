package app.database;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;

/**
 * Holds a {@link RoomDatabase} and an {@link EntityUpsertAdapter} for its entities.
 */
public final class UpsertAdapterHolder {
	public final RoomDatabase database;

	public final EntityUpsertAdapter upsertAdapter;

	/**
	 * The deposit list use case's role under the same name (ServiceComponent.createDepositListUseCase,
	 * held by CydeRexRepositoryImpl): the two assignment use cases, the list web service caller and the
	 * dispatcher they run on. It holds no database.
	 */
	public datamatrix.DepositAssignmentUseCase assignmentUseCase;
	public rest.caller.WebServiceCaller webServiceCaller;
	public datamatrix.DepositAssignmentUseCase submitUseCase;
	public kotlinx.coroutines.CoroutineDispatcher dispatcher;

	public UpsertAdapterHolder(final datamatrix.DepositAssignmentUseCase assignmentUseCase,
			final rest.caller.WebServiceCaller webServiceCaller,
			final datamatrix.DepositAssignmentUseCase submitUseCase,
			final kotlinx.coroutines.CoroutineDispatcher dispatcher) {
		this.database = null;
		this.upsertAdapter = null;
		this.assignmentUseCase = assignmentUseCase;
		this.webServiceCaller = webServiceCaller;
		this.submitUseCase = submitUseCase;
		this.dispatcher = dispatcher;
	}

	public UpsertAdapterHolder(final RoomDatabase database) {
		this.database = database;
		// Both parts are built with selector 0; the adapter inserts and, on conflict, updates
		// through the binder.
		this.upsertAdapter = new EntityUpsertAdapter(new MultiEntityInsertAdapter(0), new EntityStatementBinder(0));
	}
}
