/*
 * Carries the generic SupplierAccountBean type for Gson parsing in SupplierAccountCollector.
 */
package com.zaldario.approve.utils

import com.google.gson.reflect.TypeToken
import com.zaldario.approve.bean.SupplierAccountBean

class SupplierAccountTypeToken : TypeToken<SupplierAccountBean>() {
}
