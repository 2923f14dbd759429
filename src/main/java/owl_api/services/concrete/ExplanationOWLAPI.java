/*
 * Answers an explanation request over an OWL ontology using the OWL API and the Pellet reasoner.
 * Three setup steps, registered in this order, load the ontology named by the scenario's rule base
 * path, create a Pellet reasoner over it, and build a black-box explanation generator from its
 * axioms. The explain operation then asks both the reasoner and the generator about one fixed
 * property assertion and prints what they return. The steps pass their results to each other only
 * through instance fields, so each step relies on the fields set by the steps before it.
 */
package owl_api.services.concrete;

import com.clarkparsia.pellet.owlapiv3.PelletReasonerFactory;

import fr.boreal.component_builder.api.IInputDataScenario;
import fr.boreal.io.api.ParseException;
import fr.boreal.io.dlgp.DlgpParser;
import fr.boreal.model.logicalElements.api.Atom;
import fr.boreal.views.builder.ViewBuilder;

import java.io.File;
import java.util.Set;

import org.semanticweb.owl.explanation.api.Explanation;
import org.semanticweb.owl.explanation.impl.blackbox.BlackBoxExplanationGenerator2;
import org.semanticweb.owlapi.apibinding.OWLFunctionalSyntaxFactory;
import org.semanticweb.owlapi.apibinding.OWLManager;
import org.semanticweb.owlapi.model.IRI;
import org.semanticweb.owlapi.model.OWLAxiom;
import org.semanticweb.owlapi.model.OWLDataFactory;
import org.semanticweb.owlapi.model.OWLIndividual;
import org.semanticweb.owlapi.model.OWLObjectProperty;
import org.semanticweb.owlapi.model.OWLObjectPropertyAssertionAxiom;
import org.semanticweb.owlapi.model.OWLOntology;
import org.semanticweb.owlapi.model.OWLOntologyCreationException;
import org.semanticweb.owlapi.model.OWLOntologyManager;
import org.semanticweb.owlapi.reasoner.OWLReasoner;
import org.slf4j.LoggerFactory;

import owl_api.binding.OWLAPIAlgorithmParameterConfig;
import owl_api.binding.OWLAPIExplanatorBuilder;
import owl_api.services.OWLAPIOperations;

import tools.service.AbstractService;
import tools.service.CommonOps;

public class ExplanationOWLAPI extends AbstractService<IInputDataScenario, OWLAPIAlgorithmParameterConfig> {
	
	/**
	 * Set by loadData and read again in explain for its data factory, so explain needs loadData to
	 * have run.
	 */
	OWLOntologyManager manager;
	OWLDataFactory dataFactory;
	/**
	 * Created in initializeReasoner and handed on to the explanator builder, so buildExplanator
	 * must run after initializeReasoner or it passes a null factory.
	 */
	PelletReasonerFactory reasonerFactory;
	OWLOntology ontology;
	OWLReasoner reasoner;
	/**
	 * Built by buildExplanator and read in explain.
	 */
	BlackBoxExplanationGenerator2<OWLAxiom> generator;

	public ExplanationOWLAPI(IInputDataScenario ids, OWLAPIAlgorithmParameterConfig iap) {
		super(ids, iap);
		// Points the inherited LOG at this class, so the error logged by getRuleBasePath appears
		// under this class's name.
		this.LOG = LoggerFactory.getLogger(ExplanationOWLAPI.class);
	}

	@Override
	protected void prepareServiceSpecificOperations() {
		
		setup(OWLAPIOperations.LOAD_OWL_ONTOLOGY, this::loadData);
		setup(OWLAPIOperations.BUILD_REASONER_FOR_ENTAILMENT_CHECKING, this::initializeReasoner);
		setup(CommonOps.BUILD_EXPLANATOR,this::buildExplanator);
		operation(CommonOps.EXPLAIN_FACT, this::explain);
	}

	public void loadData() {
		
		//setup ontology manager
		manager = OWLManager.createOWLOntologyManager();
		
		//load ontology
		try {
			
			// The path comes from getRuleBasePath, which throws before any file is read if the
			// scenario names none; a load failure is printed and rethrown unchecked, so the setup
			// step fails rather than leaving ontology null for the later steps.
			ontology = manager.loadOntologyFromOntologyDocument(new File(this.getRuleBasePath()));
			
			} catch (OWLOntologyCreationException e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			}

	    }
	
	public void initializeReasoner() {
		//create reasoner factory
		reasonerFactory = new PelletReasonerFactory();
		//create a reasoner
		reasoner = reasonerFactory.createReasoner(ontology);

	    }

	
	public void buildExplanator() {

        // The builder receives the parameter config, every axiom of the loaded ontology and the
        // Pellet factory, but not the reasoner field.
        generator = new OWLAPIExplanatorBuilder(this.inputAlgorithmParameters, ontology.getAxioms(),reasonerFactory).build();

	    }

	private void explain() {

	      try {
	         Atom atom = new DlgpParser("p(a,a).").parse().atoms().stream().findAny().get();
	      } catch (ParseException | ViewBuilder.MappingBuilderException e) {	       }

	        // OWL API entities are equal by IRI, so the property and individuals built here from
	        // fixed IRIs match those declared in the loaded ontology, giving the query
	        // family_rel(person, cousin).
	        dataFactory = manager.getOWLDataFactory();
	        OWLObjectProperty family_rel = dataFactory.getOWLObjectProperty(IRI.create("http://odps.sourceforge.net/odp/owl/Domain_Modelling_ODP/Composite_Property_Chain.owl#family_rel"));
	        OWLIndividual person = dataFactory.getOWLNamedIndividual(IRI.create("http://odps.sourceforge.net/odp/owl/Domain_Modelling_ODP/Composite_Property_Chain.owl#person"));
	        OWLIndividual  cousin = dataFactory.getOWLNamedIndividual(IRI.create("http://odps.sourceforge.net/odp/owl/Domain_Modelling_ODP/Composite_Property_Chain.owl#cousin"));
	        OWLObjectPropertyAssertionAxiom entailment = OWLFunctionalSyntaxFactory.ObjectPropertyAssertion(family_rel,person,cousin);

	        // Each Explanation in the set holds one minimal subset of the ontology's axioms that
	        // entails the assertion; an empty set means none was found.
	        Set<Explanation<OWLAxiom>> owlexplanations = generator.getExplanations(entailment);
	        System.out.println("Explaining " + entailment + "...");
	        //USING THE REASONER DIRECTLY
	        System.out.println("Check whether entailment is entailed: " + reasoner.isEntailed(entailment));
	        System.out.println("Explanation size: " + owlexplanations.size());
	        System.out.println("Explanations" + owlexplanations);
	    }
	
	private String getRuleBasePath() {
        // getRulebasePath yields an optional collection of paths; an absent optional and an empty
        // collection are both rejected, logged together with the scenario, and thrown.
        if (inputDataScenario.getRulebasePath().isEmpty() || inputDataScenario.getRulebasePath().get().stream().findAny().isEmpty()) {
            IllegalArgumentException e = new IllegalArgumentException("Missing ontology file in " + inputDataScenario);
            LOG.error("", e);
            throw e;
        }
        // findAny promises no particular element, so when several paths are listed, which file
        // gets loaded is not fixed.
        return inputDataScenario.getRulebasePath().get().stream().findAny().get();
    }
	
}
