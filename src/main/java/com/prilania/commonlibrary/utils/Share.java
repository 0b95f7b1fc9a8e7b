package com.prilania.commonlibrary.utils;

public class Share {
    private static final Share INSTANCE = new Share();

    // true in the review build: ads are hidden.
    public boolean isReview = false;

    public static Share getInstance() {
        return INSTANCE;
    }

    public boolean showAllAD() {
        return !isReview;
    }
}
