package com.prilania.vtbsquaredancing.entitys;

/**
 * A bundled music track (list two of the assets data file).
 */
public class DBDancingTwoEntity {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
