package com.solvodex.client.components

// seconds to wait before each re-check of a connection that is still being established
internal val RECONNECT_TIMEOUTS = listOf(1, 2, 5, 10, 30)

// characters of the random ids that tell log lines of one request apart
internal val charPool: List<Char> = ('a'..'z') + ('A'..'Z') + ('0'..'9')
