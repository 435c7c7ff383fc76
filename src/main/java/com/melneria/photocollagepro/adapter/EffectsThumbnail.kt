/*
 * Holds a title paired with a Filter. A data class compares both fields.
 */
package com.melneria.photocollagepro.adapter

import java.util.logging.Filter

data class EffectsThumbnail(
        var title: String,
        var filter: Filter) {
}
