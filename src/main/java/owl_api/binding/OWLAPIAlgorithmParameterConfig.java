package owl_api.binding;

import java.util.Optional;

import owl_api.OWLAPIKeywords;

/**
 * An empty field means the builder keeps its default for that part. All four empty is the default
 * configuration.
 */
public record OWLAPIAlgorithmParameterConfig(
	Optional<OWLAPIKeywords.Explanation.EntailmentCheckerType> checkerFactory,
	Optional<OWLAPIKeywords.Explanation.ExpansionStrategyType> expansionStrategy,
	Optional<OWLAPIKeywords.Explanation.ContractionStrategyType> contractionStrategy,
	Optional<OWLAPIKeywords.Explanation.ExplanationProgressMonitorType> progressMonitor) {

	@Override
	public String toString() {
			// With nothing set, the result is "default configuration" rather than an empty pair of
			// braces.
			if (checkerFactory.isEmpty() &&
					expansionStrategy.isEmpty() &&
					contractionStrategy.isEmpty() &&
					progressMonitor.isEmpty()) {
				return "default configuration";
			}

			StringBuilder sb = new StringBuilder("OWLAPIAlgorithmParameterConfig {");
			checkerFactory.ifPresent(value -> sb.append(" checkerFactory=").append(value));
			// Only checkerFactory has no leading comma, so without it the text starts with ", ",
			// e.g. "OWLAPIAlgorithmParameterConfig {, progressMonitor=... }".
			expansionStrategy.ifPresent(value -> sb.append(", expansionStrategy=").append(value));
			contractionStrategy.ifPresent(value -> sb.append(", contractionStrategy=").append(value));
			progressMonitor.ifPresent(value -> sb.append(", progressMonitor=").append(value));
			sb.append(" }");
			return sb.toString();
		}
	}
