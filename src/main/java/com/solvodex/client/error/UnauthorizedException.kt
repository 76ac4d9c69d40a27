/*
 * Unchecked exception without message or cause, which isCritical treats as critical.
 */
package com.solvodex.client.error

class UnauthorizedException : RuntimeException()
