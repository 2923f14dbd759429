// Stand-in for the fr.boreal DLGP parser (not served by any registry): reads facts such as
// "p(a,b). q(c)." into atoms.
package fr.boreal.io.dlgp;

import fr.boreal.io.api.ParseException;
import fr.boreal.model.logicalElements.api.Atom;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DlgpParser {

	/**
	 * Matches only facts over word-character terms; this stub reads no rules or queries, which
	 * DLGP and the library parser accept.
	 */
	private static final Pattern FACT = Pattern.compile("\\s*(\\w+)\\s*\\(\\s*(\\w+(?:\\s*,\\s*\\w+)*)\\s*\\)\\s*\\.");

	private final String text;

	public DlgpParser(String text) {
		this.text = text;
	}

	public Result parse() throws ParseException {
		List<Atom> atoms = new ArrayList<>();
		Matcher fact = FACT.matcher(text);
		int end = 0;
		while (fact.region(end, text.length()).lookingAt()) {
			atoms.add(new Atom(fact.group(1), List.of(fact.group(2).split("\\s*,\\s*"))));
			end = fact.end();
		}
		if (!text.substring(end).isBlank()) {
			throw new ParseException("Cannot read facts at: " + text.substring(end));
		}
		return new Result(atoms);
	}

	public record Result(Collection<Atom> atoms) {
	}
}
