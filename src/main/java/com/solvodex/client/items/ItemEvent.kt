/*
 * Marker type for user actions that delegates report to an ItemEventListener.
 */
package com.solvodex.client.items

interface ItemEvent
