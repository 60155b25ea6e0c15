/*
 * Extends FilterInfo with a pack's items and store data, so a pack can stand wherever a single
 * filter is expected.
 */
package com.zaltevan.activity.model;

import java.util.ArrayList;

import unnamed.FilterInfo;
import unnamed.FilterType;
import unnamed.ResourceType;

/** A filter pack: a named list of filters of one type, shown in the store with a big image. */
public class FilterListInfo extends FilterInfo {
    public FilterType curfiltertype;
    /** Asset path of the pack's big image. */
    public String infoBigIcon = "";
    /**
     * Assets, unless whoever builds the pack sets another source.
     */
    public ResourceType resType = ResourceType.ASSET;
    public ArrayList<FilterInfo> listArray = new ArrayList<>();
    /** The pack holds locked and free items. */
    public boolean isPartLock;
    public int unlockDay;

    /** A pack's list id is the one its items carry (its resId is taken from an item). */
    @Override
    public String getTypeListId() {
        return resId;
    }
}
