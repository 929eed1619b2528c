/*
 * Immutable record of an id, a value and an active flag.
 */
package vn.evnoro.user.model

data class SingleChoice (
    val id: String,
    val value: String,
    val isActive: Boolean)
