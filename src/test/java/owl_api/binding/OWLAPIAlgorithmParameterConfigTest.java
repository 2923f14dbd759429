/*
 * Checks the toString of OWLAPIAlgorithmParameterConfig. Only fields given as non-empty Optionals
 * appear, as name=constant pairs inside braces separated by a comma and space. When both are
 * present, the checker factory comes before the contraction strategy.
 */
package owl_api.binding;

import java.util.Optional;

import org.junit.Assert;
import org.junit.Test;

import owl_api.OWLAPIKeywords.Explanation.ContractionStrategyType;
import owl_api.OWLAPIKeywords.Explanation.EntailmentCheckerType;
import owl_api.OWLAPIKeywords.Explanation.ExplanationProgressMonitorType;

public class OWLAPIAlgorithmParameterConfigTest {

    @Test
    public void separatesSetFieldsWithOrWithoutCheckerFactory() {
        // Only the fourth argument, the progress monitor, is set.
        Assert.assertEquals("OWLAPIAlgorithmParameterConfig { progressMonitor=NULL_EXPLANATION_PROGRESS_MONITOR }",
                new OWLAPIAlgorithmParameterConfig(Optional.empty(), Optional.empty(), Optional.empty(),
                        Optional.of(ExplanationProgressMonitorType.NULL_EXPLANATION_PROGRESS_MONITOR)).toString());
        // The first and third arguments are set, and the empty second and fourth are left out of
        // the text.
        Assert.assertEquals("OWLAPIAlgorithmParameterConfig { checkerFactory=SATISFIABILITY_ENTAILMENT_CHECKER_FACTORY,"
                + " contractionStrategy=SIMPLE_CONTRACTION_STRATEGY }",
                new OWLAPIAlgorithmParameterConfig(Optional.of(EntailmentCheckerType.SATISFIABILITY_ENTAILMENT_CHECKER_FACTORY),
                        Optional.empty(), Optional.of(ContractionStrategyType.SIMPLE_CONTRACTION_STRATEGY), Optional.empty()).toString());
    }
}
