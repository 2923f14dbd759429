package owl_api.binding;

import api.definition.ITask;
import api.definition.config.IToolParameters;

import java.util.Arrays;
import java.util.Collection;
import java.util.Optional;

import owl_api.OWLAPIKeywords.Explanation.ContractionStrategyType;
import owl_api.OWLAPIKeywords.Explanation.EntailmentCheckerType;
import owl_api.OWLAPIKeywords.Explanation.ExpansionStrategyType;
import owl_api.OWLAPIKeywords.Explanation.ExplanationProgressMonitorType;

import tools.utils.InputInterpreter;

public class OWLAPIInputInterpreter extends InputInterpreter {

	/**
	 * Each property names a constant of one of the four enums of OWLAPIKeywords.Explanation and
	 * sets that field of the config; fields that no property names stay empty, so the builder uses
	 * its defaults for them. A property that names no constant is refused.
	 */
	public static OWLAPIAlgorithmParameterConfig  translateAlgorithmParametersFor(ITask task) {
		IToolParameters params = task.toolParams();

		OWLAPIAlgorithmParameterConfig result = new OWLAPIAlgorithmParameterConfig(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty());

		Collection<String> properties = params.getProperties();
		// the enums share no constant name, so each property sets at most one field
		for (String s : properties) {
			Optional<EntailmentCheckerType> checkerFactory = constantOf(EntailmentCheckerType.class, s);
			Optional<ExpansionStrategyType> expansionStrategy = constantOf(ExpansionStrategyType.class, s);
			Optional<ContractionStrategyType> contractionStrategy = constantOf(ContractionStrategyType.class, s);
			Optional<ExplanationProgressMonitorType> progressMonitor = constantOf(ExplanationProgressMonitorType.class, s);
			if (checkerFactory.isEmpty() && expansionStrategy.isEmpty() && contractionStrategy.isEmpty() && progressMonitor.isEmpty()) {
				throw new IllegalArgumentException("Unexpected value: " + s);
			}
			result = new OWLAPIAlgorithmParameterConfig(
					checkerFactory.or(result::checkerFactory),
					expansionStrategy.or(result::expansionStrategy),
					contractionStrategy.or(result::contractionStrategy),
					progressMonitor.or(result::progressMonitor));
		}
		return result;
	}

	private static <E extends Enum<E>> Optional<E> constantOf(Class<E> type, String name) {
		return Arrays.stream(type.getEnumConstants()).filter(constant -> constant.name().equals(name)).findAny();
	}

}
