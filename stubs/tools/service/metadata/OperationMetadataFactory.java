// Stand-in for the experiment framework's metadata factory (not served by any registry).
package tools.service.metadata;

public class OperationMetadataFactory {

	public static IOperationMetadata createMetadata(String serializationKey, String description, boolean recordMeasure) {
		return new Metadata(serializationKey, description, recordMeasure);
	}

	private record Metadata(String serializationKey, String description, boolean recordMeasure) implements IOperationMetadata {

		@Override
		public IOperationMetadata getMetadata() {
			return this;
		}
	}
}
