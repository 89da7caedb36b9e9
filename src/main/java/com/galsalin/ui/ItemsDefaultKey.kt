/*
 * Key function that returns null for any item it is given.
 */
package com.galsalin.ui

private object ItemsDefaultKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
