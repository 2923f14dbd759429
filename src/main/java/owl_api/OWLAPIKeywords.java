/*
 * Names the keywords a task uses to pick this tool and configure it. DefaultOWLAPIBinding switches
 * on Algorithm to choose the service. OWLAPIInputInterpreter matches each tool property string
 * exactly against the constant names of the four Explanation enums, so a constant's name is the
 * text a task must give.
 */
package owl_api;

public enum OWLAPIKeywords {
	
	// Service keyword
	OWL_API;
	
	// Service types
	public static enum Algorithm {EXPLANATION}
	
	
	// File extensions
	public static enum FileExtensions {
		
		//formats
		FILE_EXTENSIONS;

		public static enum Factbase {
			OWL;
			
		}
		
		
		
		
	    public enum Rulebase {
	        OWL;
	    }
		
		public static enum Querybase {
			OWL;
			
		}
	}
	
	//explanation parameters
	public enum Explanation {
		CONFIG;
		public static enum ExpansionStrategyType {
		    ALL_IN_ONE_EXPANSION_STRATEGY,
		    INCONSISTENT_ONTOLOGY_CLASH_EXPANSION_STRATEGY,
		    INCONSISTENT_ONTOLOGY_EXPANSION_STRATEGY,
		    SIMPLE_EXPANSION_STRATEGY,
		    STRUCTURAL_EXPANSION_STRATEGY,
		    STRUCTURAL_TYPE_PRIORITY_EXPANSION_STRATEGY
		    
		}
		
		
		public static enum ContractionStrategyType {
			DIVIDE_AND_CONQUER_CONTRACTION_STRATEGY,
			INCONSISTENT_ONTOLOGY_CONTRACTION_STRATEGY,
			DYNAMIC_SLIDING_WINDOW_CONTRACTION_STRATEGY,
			MODULARITY_CONTRACTION_STRATEGY,
			ORDERED_AXIOM_WITH_WINDOW_CONTRACTION_STRATEGY,
			ORDERED_DIVIDE_AND_CONQUER_STRATEGY,
			SIMPLE_CONTRACTION_STRATEGY,
			SLIDING_WINDOW_CONTRACTION_STRATEGY
		}
		
		
		/**
		 * Each of the four Explanation enums is switched over without a default in
		 * OWLAPIExplanatorBuilder, so a new constant needs a case there before the code compiles.
		 */
		public static enum EntailmentCheckerType {
			CONSISTENCY_ENTAILMENT_CHECKER_FACTORY,
			NSP_ENTAILMENT_CHECKER_FACTORY,
			PATTERN_BASED_CONSISTENCY_ENTAILMENT_CHECKER_FACTORY,
			SATISFIABILITY_ENTAILMENT_CHECKER_FACTORY
			
		}
		
		public static enum ExplanationProgressMonitorType {
			CONSOLE_EXPLANATION_PROGRESS_MONITOR,
			LACONIC_EXPLANATION_GENERATOR,
			MEDIATING_PROGRESS_MONITOR,
			NULL_EXPLANATION_PROGRESS_MONITOR
		}
	}

}
