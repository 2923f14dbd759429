// Example standing in for the experiment framework: builds an OWL_API / EXPLANATION task from an
// ontology file and tool properties, hands it to the binding and runs the service it returns.
package example;

import api.definition.ITask;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import owl_api.binding.DefaultOWLAPIBinding;

public class RunExplanationTask {

	/** Arguments: an ontology file, then any tool properties. */
	public static void main(String[] args) throws Exception {
		List<String> properties = Arrays.asList(args).subList(1, args.length);
		ITask task = new ITask.Of("OWL_API", "EXPLANATION", List.of(args[0]), Optional.empty(), () -> properties);
		new DefaultOWLAPIBinding().createServiceFrom(task).run();
	}
}
