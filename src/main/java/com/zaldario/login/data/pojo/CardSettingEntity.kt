package com.zaldario.login.data.pojo

/**
 * Holds a mutable, nullable item list; as a plain class it compares by identity.
 */
class CardSettingEntity {
    var contentItems: List<CardSettingItemEntity>? = null
}
