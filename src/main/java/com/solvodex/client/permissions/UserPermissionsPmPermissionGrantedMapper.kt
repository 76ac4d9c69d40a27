package com.solvodex.client.permissions

import com.solvodex.client.permissions.check.PermissionResult

// Maps a permission check result to whether it was granted
internal object UserPermissionsPmPermissionGrantedMapper : (PermissionResult) -> Boolean {
  /**
   * Stateless, so the single object serves every caller.
   */
  override fun invoke(result: PermissionResult): Boolean = result.isGranted
}
