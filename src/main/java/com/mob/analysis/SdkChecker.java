/*
 * Scans ProductHelper.getProducts() for an exact, case-sensitive name match; a null sdkName or any
 * thrown error falls through to -1.
 */
package com.mob.analysis;

import com.mob.guardmessage.ProductHelper;
import com.mob.guardmessage.ProductInfo;

/**
 * SDK可用性检测，以产品信息列表为依据：列表中有同名产品时返回1，否则（或检测出错时）返回-1。
 * 
 */
public class SdkChecker {

	protected static int checkSdk(String sdkName) {
		try {
			for (ProductInfo info : ProductHelper.getProducts()) {
				if (sdkName.equals(info.getName())) {
					return 1;
				}
			}
		} catch (Throwable t) {}
		return -1;
	}

}
