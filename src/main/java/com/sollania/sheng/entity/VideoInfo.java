/*
 * Video record with a cover url and a title; there are no setters, so only Gson parsing fills it.
 */
package com.sollania.sheng.entity;

/**
 * One video of a home menu: its cover image and title.
 */
public class VideoInfo {
    private String imgUrl;
    private String title;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }
}
