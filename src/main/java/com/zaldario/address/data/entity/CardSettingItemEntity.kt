package com.zaldario.address.data.entity

/**
 * 名片显示项
 */
class CardSettingItemEntity
