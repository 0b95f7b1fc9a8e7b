package com.prilania.commonlibrary.api;

/**
 * Addresses of the video API. The server address is the system property "vtb.server" (ending in
 * "/"), by default a server on this machine.
 */
public class VTBUrl {

    static String server() {
        return System.getProperty("vtb.server", "http://localhost:8089/");
    }

    /**
     * Videos of one category: query pid, page (from 1) and size.
     */
    public static String getVideoList() {
        return server() + "api/video/list";
    }

    /**
     * The play URL of one video: query vid.
     */
    public static String getVideoUrl() {
        return server() + "api/video/play";
    }
}
