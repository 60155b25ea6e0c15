package com.zaltevan.activity.model;

import unnamed.BaseResInfo;

/**
 * A pack of collage backgrounds; parked as the pending item it opens the background panel.
 */
public class TFrameListInfo extends BaseResInfo {
}
