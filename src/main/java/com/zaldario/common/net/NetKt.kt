/*
 * Network defaults: per-phase timeout in seconds and the startup base URL.
 */
@file:JvmName("NetKt")

package com.zaldario.common.net

const val DEFAULT_SECONDS = 20L
const val DEFAULT_URL = "https://server.example/bop/api"
