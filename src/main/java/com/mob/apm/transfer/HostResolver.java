/*
 * Resolves a host name to an IP address string through `InetAddress`. On lookup failure it passes
 * the exception to the shared uploader and returns null.
 */
package com.mob.apm.transfer;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class HostResolver {

	//解析host
	public static String resolveHost(String host) {
		try {
			InetAddress address = InetAddress.getByName(host);
			String ip = address.getHostAddress();
			return ip;
		} catch (UnknownHostException e) {
			com.mob.apm.upload.UploadHolder.get().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(e);
			return null;
		}
	}


}
