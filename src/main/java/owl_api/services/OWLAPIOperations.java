/*
 * Defines the operations the OWL API explanation service registers, each pairing a serialization
 * key and a description that OperationMetadataFactory wraps into metadata; the ontology-loading
 * operation reuses the common knowledge-base loading key.
 */
package owl_api.services;

import tools.service.CommonOps;
import tools.service.metadata.IOperationMetadata;
import tools.service.metadata.OperationMetadataFactory;

public enum OWLAPIOperations implements IOperationMetadata {
	
	LOAD_OWL_ONTOLOGY(CommonOps.KB_LOADING.serializationKey(),"load owl ontology axioms"),
	BUILD_REASONER_FOR_ENTAILMENT_CHECKING("build_reasoner","build a reasoner the explanator can use for entailment checking")
	;
	 private final IOperationMetadata metadata;

	    OWLAPIOperations(String serializationKey, String description, boolean recordTheMeasureTakenForThisOperation) {
	        this.metadata = OperationMetadataFactory.createMetadata(serializationKey, description, recordTheMeasureTakenForThisOperation);
	    }

	    /**
	     * Both constants use this form, so every operation here records its measure.
	     */
	    OWLAPIOperations(String serializationKey, String description) {
	        this(serializationKey, description, true);
	    }

	    public IOperationMetadata getMetadata() {
	        return metadata;
	    }

}
