/*
 * Shared field names for API maps: API identity (name, version, namespace), form actions, request
 * encoding, host and params data, and form, message and status fields.
 */
package app.protocol.params;

public class ApiParams {
	public final static String API_NAME = "apiName";
	public final static String API_VERSION = "apiVersion";
	public final static String NAMESPACE = "namespace";

	public final static String FORM_SUBMIT = "formSubmit";
	public final static String VALIDATE = "validate";

	public final static String REQUEST_PARAM = "request_param";

	public final static String ENCTYPE = "enctype";

	public final static String PARAMS = "params";
	public final static String HOST = "host";
	public final static String NAME = "name";
	
	public final static String ONLOAD = "onload";

	public final static String FORM = "form";
	public final static String MSG = "msg";
	public final static String STATUS = "status";

}
