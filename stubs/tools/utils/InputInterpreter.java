// Stand-in for the experiment framework's task interpreter (not served by any registry).
package tools.utils;

import api.definition.ITask;

import fr.boreal.component_builder.api.IInputDataScenario;

import java.io.File;
import java.io.FileNotFoundException;
import java.time.Duration;
import java.util.Collection;
import java.util.Optional;

public class InputInterpreter {

	/** Refuses a task that names no service key or no service type. */
	public static void checkServiceKeyAndValue(ITask task) {
		if (task.serviceKey() == null || task.serviceKey().isBlank()) {
			throw new IllegalArgumentException("The task names no service key");
		}
		if (task.serviceType() == null || task.serviceType().isBlank()) {
			throw new IllegalArgumentException("The task names no service type");
		}
	}

	/** The task's scenario; a named file that does not exist is refused. */
	public static IInputDataScenario translateInputDataScenarioFor(ITask task) throws FileNotFoundException {
		for (String path : task.rulebasePaths()) {
			if (!new File(path).isFile()) {
				throw new FileNotFoundException(path);
			}
		}
		return new Scenario(task.rulebasePaths());
	}

	public static Optional<Duration> getExperimentTimeoutConditionsFor(ITask task) {
		return task.timeout();
	}

	public static <E extends Enum<E>> E getServiceTypeFor(ITask task, Class<E> serviceTypes) {
		return Enum.valueOf(serviceTypes, task.serviceType());
	}

	private record Scenario(Collection<String> rulebase) implements IInputDataScenario {

		@Override
		public Optional<Collection<String>> getRulebasePath() {
			return Optional.of(rulebase);
		}
	}
}
