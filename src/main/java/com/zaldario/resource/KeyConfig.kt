/*
 * Constant key name for the version-number value.
 */
package com.zaldario.resource

object KeyConfig{

    const val VERSION_NUMBER = "version_number" //版本号

}
