/*
 * Holds one what's-new record with an id, a type string and a receive timestamp.
 */
package ru.brarotra.rosneft.base.data.entity.user

data class WhatsNewEntity (
    val id: Long,
    val type: String,
    val timeUpdate: Long // время полчения
)
