/*
 * Shared constants for the transfer code: status codes 900 to 908, the http protocol name, -1 as a
 * not-set marker, and small counts, sizes and timeouts. The fields are not final, so any code can
 * reassign them.
 */
package com.mob.apm.transfer;

public class TransferConstants {
	public static int STATUS_CODE_908 = 908;
	public static int STATUS_CODE_900 = 900;
	public static int STATUS_CODE_903 = 903;
	public static int STATUS_CODE_902 = 902;
	public static int STATUS_CODE_901 = 901;
	public static String PROTOCOL_HTTP = "http";
	public static int VALUE_NOT_SET = -1;
	public static int VALUE_TWO = 2;
	public static int VALUE_ONE = 1;
	public static int VALUE_NOT_SET_2 = -1;
	public static int VALUE_TWO_2 = 2;
	public static int VALUE_ONE_2 = 1;
	public static int MAX_COUNT_200 = 200;
	public static int MAX_SIZE_50000 = 50000;
	public static int TIMEOUT_30000 = 30000;

}
