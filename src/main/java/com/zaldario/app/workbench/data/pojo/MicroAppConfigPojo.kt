/*
 * Serializable holder of three non-null lists: collections, notGroups, and groupApp, where each
 * group nests its own app list.
 */
package com.zaldario.app.workbench.data.pojo

import java.io.Serializable

data class MicroAppConfigPojo(
    val collections: ArrayList<WorkPojo>,
    val notGroups: ArrayList<WorkPojo>,
    val groupApp: ArrayList<WorkGroupPojo>,
):Serializable
