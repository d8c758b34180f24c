/*
 * Holds the list of item display settings for a business card.
 */
package com.zaldario.address.data.entity

class CardSettingEntity {

    /**
     * 名片显示项设置集合
     */
    var contentItems: List<CardSettingItemEntity>? = null
}
