/*
 * A private handler that takes an Int and does nothing with it.
 */
package com.module.config.views.activities.piano

private object MenuIntSelectedHandler : (Int) -> Unit {
    override fun invoke(value: Int) {
    }

}
