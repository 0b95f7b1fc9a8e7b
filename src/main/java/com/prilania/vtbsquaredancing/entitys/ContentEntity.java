package com.prilania.vtbsquaredancing.entitys;

import java.io.Serializable;

/**
 * One block of an article body: type 1 is an image URL, any other type is text.
 */
public class ContentEntity implements Serializable {
    private int type;
    private String content;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
