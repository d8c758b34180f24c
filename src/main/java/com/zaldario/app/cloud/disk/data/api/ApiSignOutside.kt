package com.zaldario.app.cloud.disk.data.api

/**
 * @desc 标记业务请求的接口
 */
interface ApiSignOutside
