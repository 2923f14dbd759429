/*
 * Holds the four optional choices for the explanation generator, which OWLAPIInputInterpreter
 * fills from task properties and OWLAPIExplanatorBuilder reads. An empty field means the builder
 * keeps its default for that part, and toString lists only the fields that are set.
 */
package owl_api.binding;

import java.util.Optional;
import java.util.StringJoiner;

import owl_api.OWLAPIKeywords;

public record OWLAPIAlgorithmParameterConfig(
	Optional<OWLAPIKeywords.Explanation.EntailmentCheckerType> checkerFactory,
	Optional<OWLAPIKeywords.Explanation.ExpansionStrategyType> expansionStrategy,
	Optional<OWLAPIKeywords.Explanation.ContractionStrategyType> contractionStrategy,
	Optional<OWLAPIKeywords.Explanation.ExplanationProgressMonitorType> progressMonitor) {

	@Override
	public String toString() {
			// All four empty is what the interpreter returns for a task with no properties, so
			// such a task prints as this fixed text.
			if (checkerFactory.isEmpty() &&
					expansionStrategy.isEmpty() &&
					contractionStrategy.isEmpty() &&
					progressMonitor.isEmpty()) {
				return "default configuration";
			}

			// The set fields are separated by ", " whichever they are,
			// e.g. "OWLAPIAlgorithmParameterConfig { progressMonitor=... }".
			StringJoiner joiner = new StringJoiner(", ", "OWLAPIAlgorithmParameterConfig { ", " }");
			checkerFactory.ifPresent(value -> joiner.add("checkerFactory=" + value));
			expansionStrategy.ifPresent(value -> joiner.add("expansionStrategy=" + value));
			contractionStrategy.ifPresent(value -> joiner.add("contractionStrategy=" + value));
			progressMonitor.ifPresent(value -> joiner.add("progressMonitor=" + value));
			return joiner.toString();
		}
	}
