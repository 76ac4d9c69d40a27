/*
 * Holds one support contact; every constructor field may be null.
 */
package com.solvodex.client.v2.data.models.entity

data class SupportContactEntity(
    val contactType: Int?,
    val subType: Int?,
    val name: String?,
    val contact: String?,
    val enabled: Boolean?,
    val sequence: Int?,
) {
    /**
     * Because it is declared outside the constructor, equals, hashCode and copy ignore it.
     */
    var supportContactId: Long? = null
}
