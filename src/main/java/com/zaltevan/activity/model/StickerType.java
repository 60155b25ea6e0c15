/*
 * Photo items also report Type_TieZhi, the same as image stickers.
 */
package com.zaltevan.activity.model;

/**
 * The two kinds of sticker the compose view holds: an image sticker and a text label.
 */
public enum StickerType {
    Type_TieZhi,
    Type_Text
}
