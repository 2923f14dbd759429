// Stand-in for the experiment framework's runnable service (not served by any registry).
package api.running;

public interface IService {

	void run();
}
