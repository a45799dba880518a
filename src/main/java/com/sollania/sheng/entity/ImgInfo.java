/*
 * Image record filled by Gson from bundled JSON lists, holding one url.
 */
package com.sollania.sheng.entity;

/**
 * One image of a bundled list.
 */
public class ImgInfo {
    private String url;

    public String getUrl() {
        return url;
    }
}
