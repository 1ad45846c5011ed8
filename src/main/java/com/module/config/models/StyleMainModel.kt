/*
 * Pairs an image id with an Activity subclass, both held immutably.
 */
package com.module.config.models

import android.app.Activity

data class StyleMainModel(val img:Int, val activityClass: Class<out Activity>)
