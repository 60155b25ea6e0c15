package com.zaltevan.activity.model;

import java.util.ArrayList;

/**
 * A group of stickers, shown as one tab of the sticker panel.
 */
public class TTieZhiListInfo {
    public String infoName;
    public ArrayList<TTieZhiInfo> listArray = new ArrayList<>();
}
