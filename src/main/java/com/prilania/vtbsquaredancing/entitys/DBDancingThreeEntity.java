/*
 * Article read by Gson from the bundled data file, with field names matching the JSON keys; it
 * holds a title, its creation time as text, and a body of ordered text or image blocks.
 */
package com.prilania.vtbsquaredancing.entitys;

import java.io.Serializable;
import java.util.List;

/**
 * A bundled article; create_time reads "yyyy-MM-dd HH:mm:ss".
 */
public class DBDancingThreeEntity implements Serializable {
    private String title;
    private String create_time;
    private List<ContentEntity> content;

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public List<ContentEntity> getContent() {
        return content;
    }
}
