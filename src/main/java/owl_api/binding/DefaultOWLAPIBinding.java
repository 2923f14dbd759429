package owl_api.binding;

import api.definition.ITask;
import api.running.IService;
import api.running.IToolBinding;

import fr.boreal.component_builder.api.IInputDataScenario;

import java.io.FileNotFoundException;
import java.io.Serializable;

import owl_api.OWLAPIKeywords;
import owl_api.services.concrete.ExplanationOWLAPI;

import tools.utils.InputInterpreter;

/**
 * Turns an OWL API task into a runnable service. The service key is checked before the scenario
 * and the parameters are extracted from the task.
 */
public class DefaultOWLAPIBinding implements IToolBinding, Serializable {

	///////////////////////
	// ATTRIBUTES /////////
	///////////////////////
	
	/**
	 * generated serial UID to address any version problems between the 
	 * experiment interface and this toolbinding implementation.
	 */
	private static final long serialVersionUID = -4633010468343572147L;


	////////////////////////////
	// OBLIGATORY METHODS //////
	////////////////////////////

	/**
	 * This method is able to translate a task definition into an IService.
	 */
	@Override
	public IService createServiceFrom(ITask task) throws FileNotFoundException {
		
		// Check service key
		OWLAPIInputInterpreter.checkServiceKeyAndValue(task);
		
		// Extract data for further processing
		IInputDataScenario scenario = OWLAPIInputInterpreter.translateInputDataScenarioFor(task);
		

		// extract configuration values
		OWLAPIAlgorithmParameterConfig algoParams =
				OWLAPIInputInterpreter.translateAlgorithmParametersFor(task);

		OWLAPIInputInterpreter.getExperimentTimeoutConditionsFor(task);
		
		
		// Depending on the service type we would produce different behaviour
		OWLAPIKeywords.Algorithm serviceType = InputInterpreter.getServiceTypeFor(task, OWLAPIKeywords.Algorithm.class);
		
		
		// Switch Case on service type
		switch(serviceType) {
		
		case EXPLANATION:
            return new ExplanationOWLAPI(scenario,algoParams);
		// Algorithm has only EXPLANATION, so this branch is reached only by a constant added later
		// without its own case.
		default:
			throw new IllegalArgumentException("Unexpected value: " + serviceType);
		}
		
	}
	
	
    /**
     * Prints the class of a new binding. No task or service is created.
     */
    public static void main(String[] args) {
        DefaultOWLAPIBinding binding=new DefaultOWLAPIBinding();
        System.out.println(binding.getClass());
    }

}
