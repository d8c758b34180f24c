/*
 * Contract for reporting a product's numeric version code and display name.
 */
package com.mob.guardmessage;

public interface ProductInfo {
	int getVersionCode();
	
	String getName();
}
