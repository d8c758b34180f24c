package com.nortanor;

import java.util.List;

/**
 * 	联动监听
 */
public interface LinkageListener<T> {
	/**
	 * 	联动变更
	 * @param positions	选中索引
	 * @param labels	标签
	 * @param items	值
	 */
	void onLinkageChanged(List<Integer> positions, List<String> labels, List<T> items);
}
