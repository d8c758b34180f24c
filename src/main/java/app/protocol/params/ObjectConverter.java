/*
 * Contract for recognizing supported classes and turning their objects into normalized values.
 */
package app.protocol.params;

public interface ObjectConverter {
	boolean supports(Class<?> type);
	Object normalize(Object obj);
}
