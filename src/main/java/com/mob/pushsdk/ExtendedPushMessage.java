/*
 * Extends PushMessage with one extra int, a notify id, which sits alongside all the inherited
 * message fields and is set after construction.
 */
package com.mob.pushsdk;

import java.util.HashMap;

/**
 * PushMessage的扩展，可设置notifyId
 * {@hide} 
 *
 */
public class ExtendedPushMessage extends PushMessage {

	/**
	 * Starts at 0 from either constructor; only setNotifyId changes it.
	 */
	private int notifyId2;

	public ExtendedPushMessage(){}
	
	public ExtendedPushMessage(int style, String title, String content,
                               String styleContent, String[] inboxStyleContent,
                               HashMap<String, String> extrasMap, String seqId, long timestamp ,boolean voice, boolean shake, boolean light){
		super(style,title,content,styleContent,inboxStyleContent,extrasMap,seqId,timestamp,voice,shake,light);
	}
	
	public int getNotifyId() {
		return notifyId2;
	}

	public void setNotifyId(int notifyId) {
		this.notifyId2 = notifyId;
	}

}
