package com.zaldario.work.ui.add

/**
 * The creator a task form shows: the name, and the avatar path (pic) as the server or the login
 * gave it.
 */
data class CreateInfo(val name: String?, val pic: String?)
