package com.zaldario.utils.net.libray.bean;

import java.io.Serializable;

/**
 * @description 数据实体类基类
 */
@Deprecated
public class BaseJsonEntity implements Serializable {
}
