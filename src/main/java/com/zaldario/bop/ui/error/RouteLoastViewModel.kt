/*
 * Empty view model that only fills RouteLostActivity's view model type parameter.
 */
package com.zaldario.bop.ui.error

import com.zaldario.devkit.base.JvtdViewModel

class RouteLoastViewModel : JvtdViewModel() {

}
