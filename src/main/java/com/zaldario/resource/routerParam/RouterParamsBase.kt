/*
 * Serializable open base that several router parameter data classes here extend.
 */
package com.zaldario.resource.routerParam

import java.io.Serializable

open class RouterParamsBase:Serializable
