// Stand-in for the experiment framework's operation metadata (not served by any registry).
package tools.service.metadata;

public interface IOperationMetadata {

	IOperationMetadata getMetadata();

	default String serializationKey() {
		return getMetadata().serializationKey();
	}

	/** Whether the service logs the time the operation took. */
	default boolean recordMeasure() {
		return getMetadata().recordMeasure();
	}
}
