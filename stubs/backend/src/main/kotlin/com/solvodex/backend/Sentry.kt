// Stand-in for Sentry's service, written from this app's calls: envelopes POSTed to api/<project>/envelope/ (the app's
// SentryDSN) are kept and answered 200, nothing more.
package com.solvodex.backend

import java.util.zip.GZIPInputStream

class Sentry {
    val events = mutableListOf<Json>() // event payloads

    // an envelope is a header line, then each item's header line and payload (an event's is one JSON line)
    fun envelope(r: Request): Reply {
        val body = if (r.header("Content-Encoding") == "gzip") GZIPInputStream(r.body.inputStream()).readBytes() else r.body
        body.toString(Charsets.UTF_8).lines().zipWithNext().forEach { (header, payload) ->
            if (runCatching { parseJson(header) }.getOrNull().obj()["type"] == "event") events += parseJson(payload).obj()
        }
        return Reply(200)
    }
}
