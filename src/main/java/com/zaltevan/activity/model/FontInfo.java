/*
 * Pairs a display name with a font path; the no-argument constructor yields the name "Default"
 * with no path.
 */
package com.zaltevan.activity.model;

import unnamed.BaseResInfo;

/**
 * A font for text labels. fontPath is an asset path; null means the system default font.
 */
public class FontInfo extends BaseResInfo {
    public String infoName = "Default";
    public String fontPath;

    public FontInfo() {
    }

    public FontInfo(String infoName, String fontPath) {
        this.infoName = infoName;
        this.fontPath = fontPath;
    }
}
