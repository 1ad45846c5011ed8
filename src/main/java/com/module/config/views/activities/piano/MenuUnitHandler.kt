/*
 * A private callback with no arguments whose invoke does nothing.
 */
package com.module.config.views.activities.piano

private object MenuUnitHandler : () -> Unit {
    override fun invoke() {
    }
}
