/*
 * Marker type for commands, with no members to implement.
 */
package com.solvodex.client.navigation.commands

interface NavigationCommand
