package owl_api.binding;

import api.definition.ITask;
import api.definition.config.IToolParameters;

import java.util.Collection;
import java.util.Optional;

import tools.utils.InputInterpreter;

public class OWLAPIInputInterpreter extends InputInterpreter {

	/**
	 * Always returns a config with all four fields empty, whatever properties the task holds, so
	 * the builder uses its defaults.
	 */
	public static OWLAPIAlgorithmParameterConfig  translateAlgorithmParametersFor(ITask task) {
		IToolParameters params = task.toolParams();

		OWLAPIAlgorithmParameterConfig result = new OWLAPIAlgorithmParameterConfig(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty());

		Collection<String> properties = params.getProperties();
		// properties are not interpreted yet; the default configuration is returned
		for (String s : properties) {
		}
		return result;
	}

}
