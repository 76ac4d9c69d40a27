/*
 * Groups empty marker interfaces that separate domain state types from UI state.
 */
package com.solvodex.client.base

interface State {
    interface Domain
    interface Ui
}
