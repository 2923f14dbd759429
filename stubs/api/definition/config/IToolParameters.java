// Stand-in for the experiment framework's tool parameters (not served by any registry).
package api.definition.config;

import java.util.Collection;

public interface IToolParameters {

	/** The tool properties of a task, as written in its definition. */
	Collection<String> getProperties();
}
