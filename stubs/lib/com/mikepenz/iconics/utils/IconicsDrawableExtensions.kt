// Stand-in for iconics-core's colorInt extension (com.mikepenz:iconics-core, not on Maven Central).
package com.mikepenz.iconics.utils

import com.mikepenz.iconics.IconicsDrawable

var IconicsDrawable.colorInt: Int
    get() = paint.color
    set(value) {
        paint.color = value
        invalidateSelf()
    }
