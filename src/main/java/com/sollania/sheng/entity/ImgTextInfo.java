/*
 * Entry filled by Gson with a title, a description, an int type and a list of images; there are no
 * setters, so only parsing sets it.
 */
package com.sollania.sheng.entity;

import java.util.List;

/**
 * One entry of imgtext.json. type 0 to 3 picks the background set of its images.
 */
public class ImgTextInfo {
    private String title;
    private String desc;
    private int type;
    private List<ImgInfo> list;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public int getType() {
        return type;
    }

    public List<ImgInfo> getList() {
        return list;
    }
}
