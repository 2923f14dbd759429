// Stand-in for the fr.boreal atom (not served by any registry): a predicate over its terms.
package fr.boreal.model.logicalElements.api;

import java.util.List;

public record Atom(String predicate, List<String> terms) {
}
