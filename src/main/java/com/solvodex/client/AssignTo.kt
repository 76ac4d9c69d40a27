package com.solvodex.client

enum class AssignTo(val tag: String) {
    DEV("#coding-issues"),
    DET("#administrative-issues")
}

fun Map<String, String>?.getAssignTo(): String = this?.get("assign_to") ?: AssignTo.DEV.tag

fun toMap(assignTo: AssignTo): Map<String, String> = mapOf("assign_to" to assignTo.tag)
