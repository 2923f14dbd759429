// Stand-in for the experiment framework's service base (not served by any registry): runs each
// setup, then each operation, in the order given, and logs the time of the steps that ask for it.
package tools.service;

import api.running.IService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tools.service.metadata.IOperationMetadata;

public abstract class AbstractService<I, P> implements IService {

	protected I inputDataScenario;
	protected P inputAlgorithmParameters;
	protected Logger LOG = LoggerFactory.getLogger(AbstractService.class);

	private final List<Map.Entry<IOperationMetadata, Runnable>> setups = new ArrayList<>();
	private final List<Map.Entry<IOperationMetadata, Runnable>> operations = new ArrayList<>();

	protected AbstractService(I inputDataScenario, P inputAlgorithmParameters) {
		this.inputDataScenario = inputDataScenario;
		this.inputAlgorithmParameters = inputAlgorithmParameters;
	}

	/** Registers the setups and operations of the service. */
	protected abstract void prepareServiceSpecificOperations();

	protected void setup(IOperationMetadata meta, Runnable step) {
		setups.add(Map.entry(meta, step));
	}

	protected void operation(IOperationMetadata meta, Runnable step) {
		operations.add(Map.entry(meta, step));
	}

	@Override
	public void run() {
		prepareServiceSpecificOperations();
		setups.forEach(this::runStep);
		operations.forEach(this::runStep);
	}

	private void runStep(Map.Entry<IOperationMetadata, Runnable> step) {
		long start = System.nanoTime();
		step.getValue().run();
		if (step.getKey().recordMeasure()) {
			LOG.info("{} took {} ms", step.getKey().serializationKey(), (System.nanoTime() - start) / 1_000_000);
		}
	}
}
