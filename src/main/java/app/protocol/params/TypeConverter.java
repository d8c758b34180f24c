/*
 * Contract for converting a value to a target Type whose raw class the converter supports.
 */
package app.protocol.params;

import java.lang.reflect.Type;

public interface TypeConverter {
	boolean supports(Class<?> rawClass);
	Object convert(Object obj, Type type);
}
