// Stand-in for the experiment framework's operations shared by all tools (not served by any registry).
package tools.service;

import tools.service.metadata.IOperationMetadata;

public enum CommonOps implements IOperationMetadata {

	KB_LOADING, BUILD_EXPLANATOR, EXPLAIN_FACT;

	@Override
	public IOperationMetadata getMetadata() {
		return this;
	}

	@Override
	public String serializationKey() {
		return name().toLowerCase();
	}

	@Override
	public boolean recordMeasure() {
		return true;
	}
}
