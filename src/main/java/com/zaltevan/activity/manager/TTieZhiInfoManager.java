package com.zaltevan.activity.manager;

import android.content.Context;

import com.zaltevan.activity.model.TTieZhiInfo;
import com.zaltevan.activity.model.TTieZhiListInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The sticker groups the app ships. Each folder under assets/tiezhi is a group, named by the
 * folder; each picture in it is a sticker. Groups and stickers are sorted by name.
 */
public class TTieZhiInfoManager {
    public static final String ASSET_DIR = "tiezhi";
    private static TTieZhiInfoManager instance;
    private final ArrayList<TTieZhiListInfo> tieZhiList = new ArrayList<>();

    public static synchronized TTieZhiInfoManager getInstance() {
        if (instance == null) {
            instance = new TTieZhiInfoManager();
        }
        return instance;
    }

    /**
     * Reads the groups again, replacing what was loaded before. Folders without pictures are left out.
     */
    public void load(Context context) {
        ArrayList<TTieZhiListInfo> groups = new ArrayList<>();
        try {
            String[] groupNames = context.getAssets().list(ASSET_DIR);
            Arrays.sort(groupNames);
            for (String groupName : groupNames) {
                String[] files = context.getAssets().list(ASSET_DIR + "/" + groupName);
                Arrays.sort(files);
                TTieZhiListInfo group = new TTieZhiListInfo();
                group.infoName = groupName;
                for (String file : files) {
                    if (file.endsWith(".png") || file.endsWith(".webp") || file.endsWith(".jpg")) {
                        group.listArray.add(new TTieZhiInfo(file.substring(0, file.lastIndexOf('.')),
                                ASSET_DIR + "/" + groupName + "/" + file));
                    }
                }
                if (!group.listArray.isEmpty()) {
                    groups.add(group);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        synchronized (tieZhiList) {
            tieZhiList.clear();
            tieZhiList.addAll(groups);
        }
    }

    /**
     * The loaded groups; loads them first when nothing is loaded yet.
     */
    public ArrayList<TTieZhiListInfo> getTieZhiList(Context context) {
        if (tieZhiList.isEmpty()) {
            load(context);
        }
        synchronized (tieZhiList) {
            return new ArrayList<>(tieZhiList);
        }
    }
}
