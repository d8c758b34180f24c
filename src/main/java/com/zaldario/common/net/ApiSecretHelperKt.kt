package com.zaldario.common.net

// 保存加密密钥的偏好设置键
const val KEY_API_SECRET = "key_api_secret"
