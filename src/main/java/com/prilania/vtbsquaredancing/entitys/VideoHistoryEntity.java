/*
 * Immutable record of one watched video; its four fields match the columns of the history table,
 * where vid is the primary key, so each video has at most one row there.
 */
package com.prilania.vtbsquaredancing.entitys;

/**
 * A watched video; vtbTime is when it was watched, in milliseconds.
 */
public class VideoHistoryEntity {
    private String title;
    private String image;
    private long vtbTime;
    private String vid;

    public VideoHistoryEntity(String title, String image, long vtbTime, String vid) {
        this.title = title;
        this.image = image;
        this.vtbTime = vtbTime;
        this.vid = vid;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public long getVtbTime() {
        return vtbTime;
    }

    public String getVid() {
        return vid;
    }
}
