/*
 * Throwable subclass signalling that the service is disabled, carrying a default or custom
 * message.
 */
package com.mob.guardmessage;

/** 该异常由于服务端禁用引发 */
public class ForbiddenException extends Throwable {
	public ForbiddenException() {
		super("Service is forbidden currently");
	}

	public ForbiddenException(String string) {
		super(string);
	}

}
