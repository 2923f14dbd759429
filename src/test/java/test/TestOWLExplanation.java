/*
 * Checks with JUnit 4 that an OWL file from the project resources loads and that Pellet and the
 * black-box explanation generator agree on two property assertions. One manager, data factory,
 * ontology and reasoner are built once before all tests and shared through static fields, and the
 * reasoner is disposed after all tests. Each relation test first requires the reasoner to entail
 * its assertion, then builds a fresh generator over every axiom of the ontology and requires at
 * least one explanation, and for the uncle assertion exactly one.
 */
package test;

import com.clarkparsia.pellet.owlapiv3.PelletReasonerFactory;

import java.io.File;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;
import org.semanticweb.owl.explanation.api.Explanation;
import org.semanticweb.owl.explanation.api.NullExplanationProgressMonitor;
import org.semanticweb.owl.explanation.impl.blackbox.BlackBoxExplanationGenerator2;
import org.semanticweb.owl.explanation.impl.blackbox.SimpleContractionStrategy;
import org.semanticweb.owl.explanation.impl.blackbox.StructuralExpansionStrategy;
import org.semanticweb.owl.explanation.impl.blackbox.checker.SatisfiabilityEntailmentCheckerFactory;
import org.semanticweb.owlapi.apibinding.OWLFunctionalSyntaxFactory;
import org.semanticweb.owlapi.apibinding.OWLManager;
import org.semanticweb.owlapi.model.IRI;
import org.semanticweb.owlapi.model.OWLAxiom;
import org.semanticweb.owlapi.model.OWLDataFactory;
import org.semanticweb.owlapi.model.OWLIndividual;
import org.semanticweb.owlapi.model.OWLObjectProperty;
import org.semanticweb.owlapi.model.OWLObjectPropertyAssertionAxiom;
import org.semanticweb.owlapi.model.OWLOntology;
import org.semanticweb.owlapi.model.OWLOntologyManager;
import org.semanticweb.owlapi.reasoner.OWLReasoner;

public class TestOWLExplanation {

    private static OWLOntologyManager manager;
    private static OWLDataFactory dataFactory;
    private static PelletReasonerFactory reasonerFactory;
    private static OWLOntology ontology;
    private static OWLReasoner reasoner;

    @BeforeClass
    public static void setup() throws Exception {
        // Configurer le gestionnaire d'ontologie et la fabrique de raisonnement
        manager = OWLManager.createOWLOntologyManager();
        // Taken from the same manager that loads the ontology, so entities it creates in the tests
        // compare equal by IRI to the ontology's own.
        dataFactory = manager.getOWLDataFactory();
        reasonerFactory = new PelletReasonerFactory();

        // Charger l'ontologie depuis un fichier
        File ontology_file = new File("./src/main/resources/modified_ontology_to_test.owl");
        // The path is relative to the working directory, so the tests expect to run from the
        // project root; a load failure throws out of this method, and JUnit then fails every test
        // in the class.
        ontology = manager.loadOntologyFromOntologyDocument(ontology_file);
        // Initialiser le raisonneur
        reasoner = reasonerFactory.createReasoner(ontology);
    }

    /**
     * If setup threw before the reasoner was created, reasoner is still null here and this call
     * throws.
     */
    @AfterClass
    public static void tearDown() {
        // Le raisonneur s'est enregistré comme écouteur du gestionnaire : le libérer
        reasoner.dispose();
    }

    @Test
    public void testOntologyLoaded() {
        // Vérifier que l'ontologie a bien été chargée
        Assert.assertNotNull("Ontology should be loaded", ontology);
    }

    @Test
    public void testAxiomsPresent() {
        // Vérifier que l'ontologie contient des axiomes
        for (OWLAxiom axiom : ontology.getAxioms()) {
            // Only checks that each returned axiom is non-null; with an ontology of no axioms the
            // loop body never runs and the test passes.
            Assert.assertNotNull("Axiom should not be null", axiom);
        }
    }

    @Test
    public void testFamilyRelation() {
        // Définir les éléments à tester
        OWLObjectProperty family_rel = dataFactory.getOWLObjectProperty(IRI.create("http://odps.sourceforge.net/odp/owl/Domain_Modelling_ODP/Composite_Property_Chain.owl#family_rel"));
        OWLIndividual person = dataFactory.getOWLNamedIndividual(IRI.create("http://odps.sourceforge.net/odp/owl/Domain_Modelling_ODP/Composite_Property_Chain.owl#person"));
        OWLIndividual cousin = dataFactory.getOWLNamedIndividual(IRI.create("http://odps.sourceforge.net/odp/owl/Domain_Modelling_ODP/Composite_Property_Chain.owl#cousin"));
        // The axiom family_rel(person, cousin) is only a query and is never added to the ontology,
        // so the reasoner must derive it from the loaded axioms.
        OWLObjectPropertyAssertionAxiom entailment = OWLFunctionalSyntaxFactory.ObjectPropertyAssertion(family_rel, person, cousin);

        // Vérifier que l'entailment est valide
        Assert.assertTrue("Entailment should be entailed", reasoner.isEntailed(entailment));

        // Générer une explication
        BlackBoxExplanationGenerator2<OWLAxiom> generator = new BlackBoxExplanationGenerator2(
            ontology.getAxioms(),
            new SatisfiabilityEntailmentCheckerFactory(reasonerFactory),
            new StructuralExpansionStrategy(),
            new SimpleContractionStrategy(),
            new NullExplanationProgressMonitor()
        );

        // Black-box search: the structural expansion strategy grows a set of axioms linked to the
        // assertion's entities until the satisfiability-based checker, using reasoners from the
        // shared Pellet factory, finds the assertion entailed, then simple contraction drops
        // axioms until the set is minimal; each Explanation returned is one such set.
        Set<Explanation<OWLAxiom>> owlexplanations = generator.getExplanations(entailment);

        // Vérifier que des explications ont été générées
        Assert.assertNotNull("Explanations should not be null", owlexplanations);
        // The entailment was already asserted above, so an empty set here means the generator and
        // the reasoner disagree.
        Assert.assertFalse("There should be at least one explanation", owlexplanations.isEmpty());
    }
    
    
    /**
     * Same steps as testFamilyRelation, applied to has_uncle(person, uncle), with an exact count
     * of explanations at the end.
     */
    @Test
    public void testHasUncleRelation() {
        
        //define the element to test
        OWLObjectProperty has_uncle = dataFactory.getOWLObjectProperty(IRI.create("http://odps.sourceforge.net/odp/owl/Domain_Modelling_ODP/Composite_Property_Chain.owl#has_uncle"));
        OWLIndividual person = dataFactory.getOWLNamedIndividual(IRI.create("http://odps.sourceforge.net/odp/owl/Domain_Modelling_ODP/Composite_Property_Chain.owl#person"));
        OWLIndividual uncle = dataFactory.getOWLNamedIndividual(IRI.create("http://odps.sourceforge.net/odp/owl/Domain_Modelling_ODP/Composite_Property_Chain.owl#uncle"));
        OWLObjectPropertyAssertionAxiom entailment = OWLFunctionalSyntaxFactory.ObjectPropertyAssertion(has_uncle,person,uncle);

        // verif
        Assert.assertTrue("Entailment should be entailed", reasoner.isEntailed(entailment));

        // generation explanation
        BlackBoxExplanationGenerator2<OWLAxiom> generator = new BlackBoxExplanationGenerator2(
            ontology.getAxioms(),
            new SatisfiabilityEntailmentCheckerFactory(reasonerFactory),
            new StructuralExpansionStrategy(),
            new SimpleContractionStrategy(),
            new NullExplanationProgressMonitor()
        );

        // A new generator is built rather than shared, so nothing computed in the family_rel test
        // carries over to this one.
        Set<Explanation<OWLAxiom>> owlexplanations = generator.getExplanations(entailment);

        // verif
        Assert.assertNotNull("Explanations should not be null", owlexplanations);
        Assert.assertFalse("There should be at least one explanation", owlexplanations.isEmpty());
        // Pins the ontology file to exactly one minimal axiom set for has_uncle(person, uncle): a
        // second derivation added to the file fails here, while an empty set has already failed
        // the line above with its own message.
        Assert.assertTrue("Not the correct number of explanation", owlexplanations.size()==1 );

    }
    
}
