package com.garsafen.base.utils.glide

/** File helpers of the image module; MediaScanListener only takes hold of it when a scan ends. */
object FileUtils
