/*
 * Singleton Result that carries no value, unlike the Payload wrappers.
 */
package com.solvodex.client.activity.model

object Started : Result
