package com.zaltevan.activity.model;

/**
 * A font for text labels. fontPath is an asset path; null means the system default font.
 */
public class FontInfo {
    public String infoName = "Default";
    public String fontPath;

    public FontInfo() {
    }

    public FontInfo(String infoName, String fontPath) {
        this.infoName = infoName;
        this.fontPath = fontPath;
    }
}
