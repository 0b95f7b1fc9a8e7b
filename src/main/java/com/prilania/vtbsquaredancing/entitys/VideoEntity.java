/*
 * A video row or a category, filled by Gson through the empty constructor or built directly with
 * all seven values; because it is Serializable, it can be put in an Intent or a Bundle.
 */
package com.prilania.vtbsquaredancing.entitys;

import java.io.Serializable;

/**
 * A video of the server's list answer (or a category, where only title and pid are set).
 */
public class VideoEntity implements Serializable {
    private String title;
    private String image;
    private String createTime;
    private String duration;
    private int watched;
    private String pid;
    private String vid;

    /**
     * Gson uses this constructor and then sets the fields found in the JSON; any that are missing
     * stay null or 0.
     */
    public VideoEntity() {
    }

    public VideoEntity(String title, String image, String createTime, String duration, int watched, String pid, String vid) {
        this.title = title;
        this.image = image;
        this.createTime = createTime;
        this.duration = duration;
        this.watched = watched;
        this.pid = pid;
        this.vid = vid;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDuration() {
        return duration;
    }

    public int getWatched() {
        return watched;
    }

    public String getPid() {
        return pid;
    }

    public String getVid() {
        return vid;
    }
}
