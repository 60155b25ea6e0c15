/*
 * Filled line by line by TTieZhiInfoManager.load; infoName is the folder under the sticker assets.
 */
package com.zaltevan.activity.model;

import java.util.ArrayList;

import unnamed.BaseResInfo;

/**
 * A group of stickers, shown as one tab of the sticker panel.
 */
public class TTieZhiListInfo extends BaseResInfo {
    public String infoName;
    public ArrayList<TTieZhiInfo> listArray = new ArrayList<>();
}
