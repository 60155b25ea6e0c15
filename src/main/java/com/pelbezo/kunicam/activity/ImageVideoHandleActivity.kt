package com.pelbezo.kunicam.activity

/** The video editor; its screen comes with the video editor's issue. */
class ImageVideoHandleActivity : AppBaseActivity()
