// Stand-in for the experiment framework's task (not served by any registry): what a task names.
package api.definition;

import api.definition.config.IToolParameters;

import java.time.Duration;
import java.util.Collection;
import java.util.Optional;

public interface ITask {

	String serviceKey();

	String serviceType();

	/** Paths of the rule base files of the task's scenario. */
	Collection<String> rulebasePaths();

	Optional<Duration> timeout();

	IToolParameters toolParams();

	/** A task as the framework builds it from its definition. */
	record Of(String serviceKey, String serviceType, Collection<String> rulebasePaths,
			Optional<Duration> timeout, IToolParameters toolParams) implements ITask {
	}
}
