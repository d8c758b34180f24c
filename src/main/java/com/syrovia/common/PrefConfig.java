package com.syrovia.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 预设置的封装，使用名为DzPrefConfig的存储空间
 * 通过getInstance获取唯一实例
 *
 */
public class PrefConfig {
	private static volatile PrefConfig instance;

	private SharedPreferences prefs;

	/**
	 * 返回唯一实例，首次调用时创建
	 */
	public static PrefConfig getInstance() {
		if(instance == null) {
			synchronized(PrefConfig.class) {
				if(instance == null) {
					// The field is volatile, so another thread reading instance sees it only
					// after the constructor has finished.
					instance = new PrefConfig();
				}
			}
		}
		return instance;
	}

	private PrefConfig() {
		this("DzPrefConfig");
	}

	/**
	 * 构造函数，打开指定名字的存储区域
	 * @param name 准备保存的存储区域名字
	 */
	private PrefConfig(String name) {
		// App.getContext() must already be available before the first getInstance call.
		prefs = App.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	// 返回key对应的枚举值，无法解析时返回defValue
	public final <T extends Enum<T>> T getEnum( T[] enums, String key, T defValue ) {
		// The default is passed through as its name so that a missing key can parse back to
		// defValue.
		return BytesUtils.parseEnum( enums, prefs.getString(key, defValue == null ? null : defValue.toString()), defValue );
	}

}
