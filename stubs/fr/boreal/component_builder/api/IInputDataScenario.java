// Stand-in for the fr.boreal input data scenario (not served by any registry).
package fr.boreal.component_builder.api;

import java.util.Collection;
import java.util.Optional;

public interface IInputDataScenario {

	Optional<Collection<String>> getRulebasePath();
}
