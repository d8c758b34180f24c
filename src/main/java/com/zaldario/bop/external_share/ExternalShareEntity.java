/*
 * A mutable holder that pairs an integer share type with its string content; nothing here
 * restricts the type to the ExternalShareType constants.
 */
package com.zaldario.bop.external_share;

public class ExternalShareEntity {
    private int type;
    private String content;

    public ExternalShareEntity(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
