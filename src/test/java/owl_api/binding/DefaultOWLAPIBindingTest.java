/*
 * Drives the binding end to end. Each test builds an OWL_API / EXPLANATION task, lets the binding
 * create a service and runs it with standard output captured. It then checks either the printed
 * explanation report or that an IllegalArgumentException names the bad scenario or property.
 */
package owl_api.binding;

import api.definition.ITask;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Optional;

import org.junit.Assert;
import org.junit.Test;

/**
 * Runs tasks through the binding and the service it returns, as the framework does.
 */
public class DefaultOWLAPIBindingTest {

    /**
     * Relative path, resolved against the working directory, so these tests expect to run from the
     * project root.
     */
    private static final String ONTOLOGY = "src/main/resources/modified_ontology_to_test.owl";

    /** Runs an OWL_API / EXPLANATION task and returns what the service printed. */
    private static String run(List<String> rulebase, String... properties) throws Exception {
        // The lambda serves as IToolParameters, so the varargs become the task's tool properties;
        // no timeout is set.
        ITask task = new ITask.Of("OWL_API", "EXPLANATION", rulebase, Optional.empty(), () -> List.of(properties));
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush pushes each println into the buffer, so the text is there when it is read
        // back.
        System.setOut(new PrintStream(printed, true));
        try {
            new DefaultOWLAPIBinding().createServiceFrom(task).run();
        } finally {
            // Restored in finally so an exception from building or running the service does not
            // leave System.out pointing at the buffer for later tests.
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    public void explainsFamilyRelation() throws Exception {
        String printed = run(List.of(ONTOLOGY));
        // The captured output is the assertion message, so a failure shows everything the service
        // printed.
        Assert.assertTrue(printed, printed.contains("Check whether entailment is entailed: true"));
        Assert.assertTrue(printed, printed.contains("Explanation size: 1"));
    }

    @Test
    public void refusesScenarioWithoutOntologyFile() throws Exception {
        try {
            // An empty rule base names no ontology; the exception may come from building the
            // service or from running it, since run does both.
            run(List.of());
            Assert.fail("a scenario without ontology file was run");
        } catch (IllegalArgumentException e) {
            Assert.assertTrue(e.getMessage(), e.getMessage().startsWith("Missing ontology file"));
        }
    }

    @Test
    public void explainsWithPartsChosenByProperties() throws Exception {
        // Each property names one constant of a part type: the expansion strategy, the contraction
        // strategy and the progress monitor.
        String printed = run(List.of(ONTOLOGY), "SIMPLE_EXPANSION_STRATEGY", "DIVIDE_AND_CONQUER_CONTRACTION_STRATEGY",
                "CONSOLE_EXPLANATION_PROGRESS_MONITOR");
        // the console monitor prints each explanation it is told of
        Assert.assertTrue(printed, printed.contains("Found explanation 1"));
        Assert.assertTrue(printed, printed.contains("Explanation size: 1"));
    }

    @Test
    public void refusesChoicesWithoutPart() throws Exception {
        try {
            // FAST is no constant of any part type, so the task is refused and the message must
            // name the bad value.
            run(List.of(ONTOLOGY), "SIMPLE_EXPANSION_STRATEGY", "FAST");
            Assert.fail("a property naming no constant was accepted");
        } catch (IllegalArgumentException e) {
            Assert.assertTrue(e.getMessage(), e.getMessage().contains("FAST"));
        }
        try {
            // This constant exists, but the test expects it to be refused with a message naming it
            // rather than built.
            run(List.of(ONTOLOGY), "NSP_ENTAILMENT_CHECKER_FACTORY");
            Assert.fail("a checker factory with no class was built");
        } catch (IllegalArgumentException e) {
            Assert.assertTrue(e.getMessage(), e.getMessage().contains("NSP_ENTAILMENT_CHECKER_FACTORY"));
        }
    }
}
