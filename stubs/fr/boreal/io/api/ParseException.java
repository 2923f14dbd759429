// Stand-in for the fr.boreal parse error (not served by any registry).
package fr.boreal.io.api;

public class ParseException extends Exception {

	private static final long serialVersionUID = 1L;

	public ParseException(String message) {
		super(message);
	}
}
