// Replacement for the operator's backend and the Twist API, written from this app's calls. Listens on 127.0.0.1 only.
//   <code>/client/...                          client API (any single prefix segment, or none), see Backend
//   twist/api/v3/...                           Twist API, see Twist; twist/files/<id>/<name> serves uploads
//   v1/admin/concierge/chat-message-mark-read  concierge mark-read hook
//   images/<any path>                          PNG stand-in photo, a circle on a field (settings.images.base)
//   files/<name>.pdf|.kml|.wav                 documents; files/tour-<id>.kml and files/tour-<id>-day-<n>.kml list its places
//   privacy/, terms/                           the privacy policy and terms of use pages (privacy_policy_url, terms_of_use_url)
//   api/<project>/envelope/                    Sentry's envelope endpoint (SentryDSN), see Sentry
// The same is served with TLS on a second port (8443 beside 8089, BackendHost) with the key in the keystore that the build
// makes (-Dbackend.keystore, password solvodex); the app's JVM trusts it through javax.net.ssl.trustStore.
// Start: mvn -B -q -f stubs/backend/pom.xml exec:java [-Dexec.args="PORT TLS_PORT"] (or -Dbackend.port, -Dbackend.tlsPort).
// Bundled snapshot: mvn -B -q -f stubs/backend/pom.xml exec:java -Dexec.args="--snapshot src/main/res/raw" (from /work/main)
// writes the catalogue scope, as served at http://127.0.0.1:8089, to snapshot and snapshot_version.
package com.solvodex.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class BackendServer @JvmOverloads constructor(
    private val requestedPort: Int = 0,
    private val now: () -> Long = System::currentTimeMillis,
    private val authRequestsPerMinute: Int = 30,
    private val requestedTlsPort: Int = if (requestedPort == 0) 0 else DEFAULT_TLS_PORT,
) {
    private var server: HttpServer? = null
    private var tls: HttpsServer? = null
    private var executor: ExecutorService? = null
    private lateinit var backend: Backend
    private lateinit var twist: Twist
    private val sentry = Sentry()

    val port: Int get() = server?.address?.port ?: error("BackendServer is not started")

    /** http://127.0.0.1:<port>/ */
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun start(): BackendServer = apply {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0)
        val https = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), requestedTlsPort), 0)
        server = http
        tls = https
        backend = Backend(baseUrl.trimEnd('/'), now, authRequestsPerMinute)
        twist = Twist(parseSeedTwist(), baseUrl.trimEnd('/'), now)
        executor = Executors.newFixedThreadPool(4)
        val password = "solvodex".toCharArray()
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            .apply { init(KeyStore.getInstance(File(System.getProperty("backend.keystore")), password), password) }
        https.httpsConfigurator = HttpsConfigurator(SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) })
        for (listener in listOf(http, https)) {
            listener.executor = executor
            listener.createContext("/") { exchange ->
                try {
                    respond(exchange, runCatching { serve(exchange) }.getOrElse { Reply(500, mapOf("detail" to it.toString())) })
                } finally {
                    exchange.close()
                }
            }
            listener.start()
        }
    }

    fun stop() {
        server?.stop(0)
        tls?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    /** The magic code last e-mailed to this address (the real server sends it in a sign-in link). */
    fun lastMagicCode(email: String): String? = synchronized(this) { backend.lastMagicCode(email) }

    /** Events received by client/track/. */
    fun trackedEvents(): List<Map<String, Any?>> = synchronized(this) { backend.events.toList() }

    /** Changes fields of a catalogue object (e.g. "itinerary", 1, mapOf("name" to ...)); it gets a new sync version. */
    fun changeCatalogue(type: String, id: Long, fields: Map<String, Any?>) = synchronized(this) { backend.changeCatalogue(type, id, fields) }

    /** (twist_thread_id, cp_user_id) pairs received by the concierge mark-read hook. */
    fun conciergeReads(): List<Pair<String, String>> = synchronized(this) { twist.conciergeReads.toList() }

    /** Event payloads received at Sentry's envelope endpoint. */
    fun sentryEvents(): List<Map<String, Any?>> = synchronized(this) { sentry.events.toList() }

    private fun parseSeedTwist(): Json = parseJson(javaClass.getResource("/seed.json")!!.readText()).obj()["twist"].obj()

    private fun serve(x: HttpExchange): Reply {
        val path = x.requestURI.rawPath.split('/').joinToString("/") { URLDecoder.decode(it, Charsets.UTF_8) }
        val request = Request(
            method = x.requestMethod,
            path = path,
            query = x.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
            },
            body = x.requestBody.readBytes(),
            remote = x.remoteAddress.address.hostAddress,
            headers = x.requestHeaders.mapKeys { it.key.lowercase() }.mapValues { it.value.first() },
        )
        return synchronized(this) {
            CLIENT.matchEntire(path)?.let { return@synchronized backend.handle(request, it.groupValues[1].trimEnd('/')) }
            TWIST.matchEntire(path)?.let { return@synchronized twist.handle(request, it.groupValues[1].trimEnd('/')) }
            when {
                path.trimEnd('/') == CONCIERGE_HOOK && request.method == "POST" -> twist.conciergeMarkRead(request)
                SENTRY.matches(path) && request.method == "POST" -> sentry.envelope(request)
                // Every path under /images/ gets a generated PNG, whatever photo it names, so an
                // unknown photo still gives 200; only an inside_<width> in the path changes the
                // result's size.
                path.startsWith("/images/") -> Reply(200, Files.image(URLDecoder.decode(path, Charsets.UTF_8)), "image/png")
                path.startsWith("/twist/files/") -> twist.attachment(path.split('/')[3])
                    ?.let { Reply(200, it.bytes, it.type) } ?: Reply(404, mapOf("detail" to "Not found."))
                // Any file name gets a document made up from that name, so an unknown name still
                // gives 200; only tour KML names are checked, and an unknown tour gives 404.
                path.startsWith("/files/") -> document(path.removePrefix("/files/"))
                path.trimEnd('/') in PAGES -> PAGES.getValue(path.trimEnd('/'))
                    .let { Reply(200, "<!doctype html><title>$it</title><h1>$it</h1>".toByteArray(), "text/html; charset=utf-8") }
                else -> Reply(404, mapOf("detail" to "Not found."))
            }
        }
    }

    private fun document(name: String): Reply {
        val title = name.substringBeforeLast('.').replace('-', ' ')
        return when (name.substringAfterLast('.', "").lowercase()) {
            "pdf" -> Reply(200, Files.pdf(title), "application/pdf")
            "wav" -> Reply(200, Files.wav(), "audio/wav")
            "kml" -> {
                val tour = TOUR_KML.matchEntire(name)
                val places = tour?.let { backend.tourPlaces(it.groupValues[1].toLong(), it.groupValues[2].toLongOrNull()) }
                if (tour != null && places == null) Reply(404, mapOf("detail" to "Not found."))
                else Reply(200, Files.kml(title, places.orEmpty()), "application/vnd.google-earth.kml+xml")
            }
            else -> Reply(404, mapOf("detail" to "Not found."))
        }
    }

    private fun respond(x: HttpExchange, reply: Reply) {
        val bytes = when (val body = reply.body) {
            null -> null
            is ByteArray -> body
            else -> toJson(body).toByteArray()
        }
        x.responseHeaders.set("Content-Type", reply.contentType + if (bytes != null && reply.body !is ByteArray) "; charset=utf-8" else "")
        x.sendResponseHeaders(reply.status, bytes?.size?.toLong()?.takeIf { it > 0 } ?: -1)
        bytes?.takeIf { it.isNotEmpty() }?.let { x.responseBody.write(it) }
    }

    companion object {
        private val CLIENT = Regex("(?:/[^/]+)?/client/(.*)")
        private val TWIST = Regex("/twist/api/v3/(.*)")
        private val SENTRY = Regex("/api/[^/]+/envelope/?")
        private val TOUR_KML = Regex("tour-(\\d+)(?:-day-(\\d+))?\\.kml")
        private val PAGES = mapOf("/privacy" to "Privacy policy", "/terms" to "Terms of use")
        private const val CONCIERGE_HOOK = "/v1/admin/concierge/chat-message-mark-read"
        const val DEFAULT_PORT = 8089
        const val DEFAULT_TLS_PORT = 8443

        @JvmStatic
        fun main(args: Array<String>) {
            if (args.firstOrNull() == "--snapshot") {
                val dir = File(args.getOrElse(1) { "." }).apply { mkdirs() }
                val backend = Backend("http://127.0.0.1:$DEFAULT_PORT", System::currentTimeMillis, 30)
                File(dir, "snapshot").writeText(toJson(backend.snapshot()) + "\n")
                File(dir, "snapshot_version").writeText(toJson(mapOf("version" to backend.snapshotVersion())) + "\n")
                println("wrote ${dir.path}/snapshot and snapshot_version (version ${backend.snapshotVersion()})")
                return
            }
            val port = args.firstOrNull()?.toInt() ?: System.getProperty("backend.port")?.toInt() ?: DEFAULT_PORT
            val tlsPort = args.getOrNull(1)?.toInt() ?: System.getProperty("backend.tlsPort")?.toInt() ?: DEFAULT_TLS_PORT
            val server = BackendServer(port, requestedTlsPort = tlsPort).start()
            println("backend listening on ${server.baseUrl} and with TLS on port $tlsPort")
        }
    }
}
