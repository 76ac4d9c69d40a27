/*
 * Marker type with no members, shared by Started and every Payload.
 */
package com.solvodex.client.activity.model

interface Result
