package com.zendedex.stubs

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import java.util.concurrent.ConcurrentHashMap

/**
 * Stands in for the app's servers in tests. The host names of `stubs/hosts` resolve to 127.0.0.1
 * (through `-Djdk.net.hosts.file`), where this serves https on port 443 and http on port 80, both
 * answering by the request's host (Host header) and path with the handlers the stand-ins register.
 * Anything without a handler gets a 404.
 *
 * The https certificate is made at start for every host in that file and is the only certificate
 * the JVM trusts afterwards (`javax.net.ssl.trustStore`), so start this before the app builds its
 * first OkHttp client (e.g. in a `@BeforeClass`).
 */
object StandInServers {
    private const val PASSWORD = "stand-ins"
    private val handlers = ConcurrentHashMap<Pair<String, String>, (RecordedRequest) -> MockResponse>()
    private var started = false

    /** Answers requests for [host] whose path starts with [pathPrefix]; the longest prefix wins. */
    fun handle(host: String, pathPrefix: String, handler: (RecordedRequest) -> MockResponse) {
        start()
        handlers[host to pathPrefix] = handler
    }

    /** Starts both servers once; later calls do nothing. */
    @Synchronized
    fun start() {
        if (started) return
        val hosts = File(System.getProperty("jdk.net.hosts.file") ?: error("jdk.net.hosts.file is not set"))
            .readLines().filterNot { it.isBlank() || it.startsWith("#") }
            .flatMap { it.trim().split(Regex("\\s+")).drop(1) }
        val certificate = HeldCertificate.Builder().commonName("Freader stand-ins")
            .apply { hosts.forEach { addSubjectAlternativeName(it) } }.build()

        val trustStore = File("stand-ins-truststore.p12").absoluteFile
        KeyStore.getInstance("PKCS12").run {
            load(null, null)
            setCertificateEntry("stand-ins", certificate.certificate)
            trustStore.outputStream().use { store(it, PASSWORD.toCharArray()) }
        }
        System.setProperty("javax.net.ssl.trustStore", trustStore.path)
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")

        val loopback = InetAddress.getByName("127.0.0.1")
        val tls = HandshakeCertificates.Builder().heldCertificate(certificate).build()
        MockWebServer().apply {
            dispatcher = Router
            useHttps(tls.sslSocketFactory(), false)
            start(loopback, 443)
        }
        MockWebServer().apply {
            dispatcher = Router
            start(loopback, 80)
        }
        started = true
    }

    private object Router : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            // HTTP/2 requests carry the host as ":authority", HTTP/1.1 ones as "Host".
            val host = (request.getHeader("Host") ?: request.getHeader(":authority"))?.substringBefore(':')
            val path = request.path ?: "/"
            return handlers.entries
                .filter { (key, _) -> key.first == host && path.startsWith(key.second) }
                .maxByOrNull { it.key.second.length }?.value?.invoke(request)
                ?: MockResponse().setResponseCode(404)
        }
    }
}
