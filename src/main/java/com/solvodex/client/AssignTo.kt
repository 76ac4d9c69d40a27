package com.solvodex.client

enum class AssignTo(val tag: String) {
    DEV("#coding-issues"),
    DET("#administrative-issues")
}

fun Map<String, String>?.getAssignTo(): String = this?.get("assign_to") ?: AssignTo.DEV.tag
