package com.zaldario.utils.base.resources;

/**
 * 头像尺寸：MINI 20dp，SMALL 32dp，CONVENTIONAL 40dp，BIG 48dp。
 */
public enum HeadPortraitEnum {
    MINI,
    SMALL,
    CONVENTIONAL,
    BIG
}
