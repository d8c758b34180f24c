/*
 * Serializable wrapper whose data field holds a nested bean with one Integer chatLists value; it
 * stays null until set, so unboxing it needs a null check.
 */
package com.zaldario.lntelligentpersonnellibrary.bean;

import java.io.Serializable;

public class SPLChatNumBean implements Serializable{
    public SPLChatNumDataBean getData() {
        return data;
    }

    public void setData(SPLChatNumDataBean data) {
        this.data = data;
    }

    private SPLChatNumDataBean data;

    public static class SPLChatNumDataBean implements Serializable {
        private Integer chatLists;

        public Integer getChatLists() {
            return chatLists;
        }

        public void setChatLists(Integer chatLists) {
            this.chatLists = chatLists;
        }
    }


}
