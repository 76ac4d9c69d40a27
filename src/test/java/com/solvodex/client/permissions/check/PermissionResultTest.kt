package com.solvodex.client.permissions.check

import android.Manifest
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionResultTest {

    private val fine = Manifest.permission.ACCESS_FINE_LOCATION
    private val coarse = Manifest.permission.ACCESS_COARSE_LOCATION

    private fun result(strategy: PermissionCheckStrategy, grants: Map<String, Boolean>, rationale: Boolean) =
        permissionResult(Permission.LOCATION_IN_BACKGROUND, strategy, grants) { rationale }.type

    @Test
    fun grantResultsMapByStrategyAndRationale() {
        val coarseOnly = mapOf(fine to false, coarse to true)
        assertEquals(PermissionResult.Type.GRANTED, result(PermissionCheckStrategy.ANY, coarseOnly, rationale = false))
        assertEquals(PermissionResult.Type.DENIED, result(PermissionCheckStrategy.ALL, coarseOnly, rationale = true))
        assertEquals(PermissionResult.Type.DENIED_PERMANENTLY, result(PermissionCheckStrategy.ALL, coarseOnly, rationale = false))
        assertEquals(PermissionResult.Type.DENIED_PERMANENTLY, result(PermissionCheckStrategy.ANY, emptyMap(), rationale = false))
    }
}
