package unnamed

/** A resource picked in the store or on the home screen (a frame list, filter list, sticker list or font). */
open class BaseResInfo
