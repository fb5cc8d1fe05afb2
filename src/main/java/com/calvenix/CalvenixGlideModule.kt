package com.calvenix

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * Makes Glide's annotation processor generate GlideApp.
 */
@GlideModule
class CalvenixGlideModule : AppGlideModule()
