// Stand-in for the fr.boreal view builder (not served by any registry): only its error is used.
package fr.boreal.views.builder;

public class ViewBuilder {

	public static class MappingBuilderException extends RuntimeException {

		private static final long serialVersionUID = 1L;
	}
}
