/*
 * Wallpaper record filled by Gson parsing, holding only the image url.
 */
package com.sollania.sheng.entity;

/**
 * One wallpaper.
 */
public class BizhiInfo {
    private String realImgUrl;

    public String getRealImgUrl() {
        return realImgUrl;
    }
}
