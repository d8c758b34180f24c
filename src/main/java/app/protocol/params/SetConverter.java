/*
 * Converts an a value into a HashSet for any Set target. Each element is read by index and mapped
 * through ValueMapper.mapValue to the set's element type.
 */
package app.protocol.params;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.json.alipay.a;

public final class SetConverter implements TypeConverter {

	@Override
	public final boolean supports(Class<?> rawClass) {
		return Set.class.isAssignableFrom(rawClass);
	}

	@Override
	public final Object convert(Object jsonValue, Type jsonType) {
		// Any class other than exactly a, including subclasses, yields null. A null value throws
		// NullPointerException.
		if (!jsonValue.getClass().equals(a.class))
			return null;
		a la = (a) jsonValue;
		// Elements that are equal after mapping collapse into one entry.
		Collection<Object> collection = new HashSet<Object>();
		// A raw Set target has no type argument, so its elements map as Object. For Set<Long>,
		// each element maps as Long.
		Type itemType = (jsonType instanceof ParameterizedType) ? ((ParameterizedType) jsonType)
				.getActualTypeArguments()[0]
				: Object.class;
		for (int i = 0; i < la.a(); i++) {
			collection.add(ValueMapper.mapValue(la.a(i), itemType));
		}
		return collection;
	}

}
