/*
 * Music track whose name and URL are fixed at construction and never change.
 */
package com.prilania.vtbsquaredancing.entitys;

/**
 * A stored music track.
 */
public class DancingEntity {
    private String name;
    private String url;

    public DancingEntity(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
