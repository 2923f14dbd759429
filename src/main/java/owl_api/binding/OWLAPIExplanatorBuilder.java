/*
 * Turns a parameter config into a black-box explanation generator from owlexplanation over a fixed
 * set of axioms. The constructor stores the config, the axioms and the Pellet reasoner factory.
 * build() starts from four defaults and replaces each one whose config field is present, then
 * hands all four parts with the axioms to BlackBoxExplanationGenerator2. Every call to build()
 * creates fresh strategy and monitor objects, while the axiom set and reasoner factory are passed
 * on as held.
 */
package owl_api.binding;

import com.clarkparsia.pellet.owlapiv3.PelletReasonerFactory;

import java.util.Set;

import org.semanticweb.owl.explanation.api.ConsoleExplanationProgressMonitor;
import org.semanticweb.owl.explanation.api.ExplanationProgressMonitor;
import org.semanticweb.owl.explanation.api.NullExplanationProgressMonitor;
import org.semanticweb.owl.explanation.impl.blackbox.AllInOneExpansionStrategy;
import org.semanticweb.owl.explanation.impl.blackbox.BlackBoxExplanationGenerator2;
import org.semanticweb.owl.explanation.impl.blackbox.ContractionStrategy;
import org.semanticweb.owl.explanation.impl.blackbox.DivideAndConquerContractionStrategy;
import org.semanticweb.owl.explanation.impl.blackbox.DynamicSlidingWindowContractionStrategy;
import org.semanticweb.owl.explanation.impl.blackbox.EntailmentCheckerFactory;
import org.semanticweb.owl.explanation.impl.blackbox.ExpansionStrategy;
import org.semanticweb.owl.explanation.impl.blackbox.InconsistentOntologyClashExpansionStrategy;
import org.semanticweb.owl.explanation.impl.blackbox.InconsistentOntologyContractionStrategy;
import org.semanticweb.owl.explanation.impl.blackbox.InconsistentOntologyExpansionStrategy;
import org.semanticweb.owl.explanation.impl.blackbox.ModularityContractionStrategy;
import org.semanticweb.owl.explanation.impl.blackbox.OrderedAxiomWithWindowContractionStrategy;
import org.semanticweb.owl.explanation.impl.blackbox.OrderedDivideAndConquerStrategy;
import org.semanticweb.owl.explanation.impl.blackbox.SimpleContractionStrategy;
import org.semanticweb.owl.explanation.impl.blackbox.SimpleExpansionStrategy;
import org.semanticweb.owl.explanation.impl.blackbox.SlidingWindowContractionStrategy;
import org.semanticweb.owl.explanation.impl.blackbox.StructuralExpansionStrategy;
import org.semanticweb.owl.explanation.impl.blackbox.StructuralTypePriorityExpansionStrategy;
import org.semanticweb.owl.explanation.impl.blackbox.checker.ConsistencyEntailmentCheckerFactory;
import org.semanticweb.owl.explanation.impl.blackbox.checker.PatternBasedConsistencyEntailmentCheckerFactory;
import org.semanticweb.owl.explanation.impl.blackbox.checker.SatisfiabilityEntailmentCheckerFactory;
import org.semanticweb.owlapi.model.OWLAxiom;

public class OWLAPIExplanatorBuilder {
    private OWLAPIAlgorithmParameterConfig config;
    private Set<OWLAxiom> axioms;
    /**
     * Used only by the entailment checker factories; the expansion and contraction strategies and
     * the monitors are built without it.
     */
    private PelletReasonerFactory reasonerFactory;

    public OWLAPIExplanatorBuilder(OWLAPIAlgorithmParameterConfig config, Set<OWLAxiom> axioms,  PelletReasonerFactory reasonerFactory) {
        this.config = config;
        this.axioms=axioms;
        this.reasonerFactory=reasonerFactory;
    }

    /**
     * The four parts are chosen independently, so their order here does not matter; a refused
     * choice throws before any generator is constructed. A null config fails on the first accessor
     * call.
     */
    public BlackBoxExplanationGenerator2<OWLAxiom> build() {
        // The defaults are always built and simply dropped when overridden. Each equals one named
        // choice: SATISFIABILITY_ENTAILMENT_CHECKER_FACTORY, STRUCTURAL_EXPANSION_STRATEGY,
        // SIMPLE_CONTRACTION_STRATEGY and NULL_EXPLANATION_PROGRESS_MONITOR give the same
        // generator as leaving the field empty.
        EntailmentCheckerFactory<OWLAxiom> checkerFactory = new SatisfiabilityEntailmentCheckerFactory(reasonerFactory); // Default
        ExpansionStrategy expansionStrategy = new StructuralExpansionStrategy(); // Default
        ContractionStrategy contractionStrategy = new SimpleContractionStrategy(); // Default
        ExplanationProgressMonitor<OWLAxiom> progressMonitor = new NullExplanationProgressMonitor(); // Default

        // Each configured choice gets the owlexplanation class of the same name; a choice with no
        // class that fits its part is refused here rather than deep inside the generator.

        // Set the checker factory based on the presence of config value
        if (config.checkerFactory().isPresent()) {

            // A switch expression over an enum with no default must cover every constant, so
            // adding an EntailmentCheckerType constant stops this from compiling until a case is
            // written.
            checkerFactory = switch (config.checkerFactory().get()) {
                case CONSISTENCY_ENTAILMENT_CHECKER_FACTORY ->
                        new ConsistencyEntailmentCheckerFactory(reasonerFactory, Long.MAX_VALUE);
                // The interpreter accepts this name when reading properties, so the error surfaces
                // only when build() runs.
                case NSP_ENTAILMENT_CHECKER_FACTORY ->
                        throw new IllegalArgumentException("No entailment checker factory for " + config.checkerFactory().get());
                case PATTERN_BASED_CONSISTENCY_ENTAILMENT_CHECKER_FACTORY ->
                        new PatternBasedConsistencyEntailmentCheckerFactory(reasonerFactory, Long.MAX_VALUE);
                case SATISFIABILITY_ENTAILMENT_CHECKER_FACTORY ->
                        new SatisfiabilityEntailmentCheckerFactory(reasonerFactory);
            };

        }

        // Set the expansion strategy based on the presence of config value
        if (config.expansionStrategy().isPresent()) {
            // Every ExpansionStrategyType constant maps to a class here, so no expansion choice is
            // refused.
            expansionStrategy = switch (config.expansionStrategy().get()) {
                case ALL_IN_ONE_EXPANSION_STRATEGY ->
                        new AllInOneExpansionStrategy();
                case INCONSISTENT_ONTOLOGY_CLASH_EXPANSION_STRATEGY ->
                        new InconsistentOntologyClashExpansionStrategy();
                case INCONSISTENT_ONTOLOGY_EXPANSION_STRATEGY ->
                        new InconsistentOntologyExpansionStrategy();
                case SIMPLE_EXPANSION_STRATEGY ->
                        new SimpleExpansionStrategy<OWLAxiom>();
                case STRUCTURAL_EXPANSION_STRATEGY ->
                        new StructuralExpansionStrategy();
                case STRUCTURAL_TYPE_PRIORITY_EXPANSION_STRATEGY ->
                        new StructuralTypePriorityExpansionStrategy();
            };

        }
        // All eight ContractionStrategyType constants map to a class.
        // ORDERED_DIVIDE_AND_CONQUER_STRATEGY maps to OrderedDivideAndConquerStrategy, whose name,
        // unlike the rest, lacks the word Contraction.
        if (config.contractionStrategy().isPresent()) {

            contractionStrategy = switch (config.contractionStrategy().get()) {
                case DIVIDE_AND_CONQUER_CONTRACTION_STRATEGY ->
                        new DivideAndConquerContractionStrategy();
                case DYNAMIC_SLIDING_WINDOW_CONTRACTION_STRATEGY ->
                        new DynamicSlidingWindowContractionStrategy();
                case INCONSISTENT_ONTOLOGY_CONTRACTION_STRATEGY ->
                        new InconsistentOntologyContractionStrategy();
                case MODULARITY_CONTRACTION_STRATEGY ->
                        new ModularityContractionStrategy();
                case ORDERED_AXIOM_WITH_WINDOW_CONTRACTION_STRATEGY ->
                        new OrderedAxiomWithWindowContractionStrategy();
                case ORDERED_DIVIDE_AND_CONQUER_STRATEGY ->
                        new OrderedDivideAndConquerStrategy();
                case SIMPLE_CONTRACTION_STRATEGY ->
                        new SimpleContractionStrategy();
                case SLIDING_WINDOW_CONTRACTION_STRATEGY ->
                        new SlidingWindowContractionStrategy();
            };

        }

        // Only two of the four monitor types, console and null, produce a monitor.
        if (config.progressMonitor().isPresent()) {

            progressMonitor = switch (config.progressMonitor().get()){
                case CONSOLE_EXPLANATION_PROGRESS_MONITOR ->
                        new ConsoleExplanationProgressMonitor<>();
                // Both constants share one arm, so each raises the same exception naming the
                // chosen constant, e.g. "No progress monitor for MEDIATING_PROGRESS_MONITOR".
                case LACONIC_EXPLANATION_GENERATOR, MEDIATING_PROGRESS_MONITOR ->
                        throw new IllegalArgumentException("No progress monitor for " + config.progressMonitor().get());
                case NULL_EXPLANATION_PROGRESS_MONITOR ->
                        new NullExplanationProgressMonitor();
            };
        }
        // Arguments go in the order the generator's constructor takes them: axioms, checker
        // factory, expansion, contraction, monitor.
        return new BlackBoxExplanationGenerator2<>(
                axioms,
                checkerFactory,
                expansionStrategy,
                contractionStrategy,
                progressMonitor
        );

    }



}
