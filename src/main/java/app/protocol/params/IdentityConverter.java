/*
 * Pass-through converter for both the TypeConverter and ObjectConverter roles. It accepts only
 * classes that TypeUtils.isSimpleType approves.
 */
package app.protocol.params;

import java.lang.reflect.Type;

import app.protocol.json.util.TypeUtils;

public final class IdentityConverter implements TypeConverter, ObjectConverter {

	@Override
	public final Object convert(Object jsonValue, Type type) {
		return jsonValue;
	}

	@Override
	public final boolean supports(Class<?> type) {
		return TypeUtils.isSimpleType(type);
	}

	@Override
	public final Object normalize(Object jsonValue) {
		return jsonValue;
	}
}
