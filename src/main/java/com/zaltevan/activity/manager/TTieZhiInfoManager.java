/*
 * Builds the sticker groups from one index asset and keeps them in a process-wide singleton. load
 * parses into a local list and then swaps it into tieZhiList under that list's lock, so a reader
 * never sees a half-filled list. getTieZhiList loads on first use and hands back a copy.
 */
package com.zaltevan.activity.manager;

import android.content.Context;

import com.zaltevan.activity.model.TTieZhiInfo;
import com.zaltevan.activity.model.TTieZhiListInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The sticker groups the app ships, listed in assets/tiezhi/index.txt: one picture a line as
 * "group/file.png" (relative to assets/tiezhi), a group's lines together, in the order shown.
 */
public class TTieZhiInfoManager {
    public static final String ASSET_DIR = "tiezhi";
    private static TTieZhiInfoManager instance;
    /**
     * Its own monitor guards the swap in load and the copy in getTieZhiList.
     */
    private final ArrayList<TTieZhiListInfo> tieZhiList = new ArrayList<>();

    public static synchronized TTieZhiInfoManager getInstance() {
        if (instance == null) {
            instance = new TTieZhiInfoManager();
        }
        return instance;
    }

    /**
     * Reads the groups again, replacing what was loaded before.
     */
    public void load(Context context) {
        ArrayList<TTieZhiListInfo> groups = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(ASSET_DIR + "/index.txt"), StandardCharsets.UTF_8))) {
            TTieZhiListInfo group = null;
            String line;
            while ((line = reader.readLine()) != null) {
                int slash = line.indexOf('/');
                // A line without a slash, or one starting with a slash, has no group name and is
                // skipped.
                if (slash <= 0) {
                    continue;
                }
                String groupName = line.substring(0, slash);
                // A group ends when the name changes, so a name that comes back after another
                // group makes a second group of that name.
                if (group == null || !group.infoName.equals(groupName)) {
                    group = new TTieZhiListInfo();
                    group.infoName = groupName;
                    groups.add(group);
                }
                String file = line.substring(slash + 1).trim();
                int dot = file.lastIndexOf('.');
                // For example, "animal/cat.png" becomes a sticker named cat at
                // tiezhi/animal/cat.png, while a name whose only dot comes first keeps it.
                group.listArray.add(new TTieZhiInfo(dot > 0 ? file.substring(0, dot) : file,
                        ASSET_DIR + "/" + groupName + "/" + file));
            }
        } catch (IOException e) {
            // A read failure still publishes the groups parsed before it, or an empty list when
            // the index cannot be opened.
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
        // An empty result is not remembered, so an index with no usable line is read again on
        // every call.
        if (tieZhiList.isEmpty()) {
            load(context);
        }
        synchronized (tieZhiList) {
            // A shallow copy: the caller may change the list, but the group objects are shared.
            return new ArrayList<>(tieZhiList);
        }
    }
}
