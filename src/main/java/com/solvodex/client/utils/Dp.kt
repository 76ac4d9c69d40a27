package com.solvodex.client.utils

/**Convert dp to px*/
fun getDp(value: Int): Int = value.dp

/**Convert dp to px*/
@JvmName("toDp")
fun Int.getDp(): Int = dp
