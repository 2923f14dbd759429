// Stand-in for the experiment framework's tool binding contract (not served by any registry).
package api.running;

import api.definition.ITask;

import java.io.FileNotFoundException;

public interface IToolBinding {

	IService createServiceFrom(ITask task) throws FileNotFoundException;
}
