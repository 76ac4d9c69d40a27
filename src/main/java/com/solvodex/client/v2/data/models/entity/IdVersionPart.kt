/*
 * Abstract base requiring each subclass to supply a Long id and version.
 */
package com.solvodex.client.v2.data.models.entity

abstract class IdVersionPart {
    abstract val id: Long
    abstract val version: Long
}
