// Stand-in for the backend's TLS certificate: a self-signed one for 127.0.0.1, made at start by the JDK's keytool
// in a temp keystore, for the HTTPS listener that serves images; and the device's trust in that certificate alone.
package com.calvenix.host

import java.io.File
import java.nio.file.Files
import java.security.KeyStore
import java.security.cert.Certificate
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

object Tls {
    private val password = "calvenix".toCharArray()
    private val keyStore: KeyStore by lazy { make() }
    val certificate: Certificate get() = keyStore.getCertificate("backend")

    private fun make(): KeyStore {
        val dir = Files.createTempDirectory("calvenix-tls").toFile()
        val file = File(dir, "backend.p12")
        try {
            val keytool = File(System.getProperty("java.home"), "bin/keytool").path
            val p = ProcessBuilder(keytool, "-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "365", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-storetype", "PKCS12",
                "-keystore", file.path, "-storepass", String(password), "-keypass", String(password))
                .redirectErrorStream(true).start()
            val out = p.inputStream.readBytes()
            check(p.waitFor() == 0) { "keytool failed: ${String(out)}" }
            return KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, password) } }
        } finally {
            file.delete()
            dir.delete()
        }
    }

    fun serverContext(): SSLContext {
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, password) }
        return SSLContext.getInstance("TLS", "SunJSSE").apply { init(kmf.keyManagers, null, null) }
    }

    /** Makes the JVM's default TLS (and HttpsURLConnection's) trust this certificate and no other. */
    fun trustAsDefault() {
        val trusted = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("backend", certificate) }
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trusted) }
        val context = SSLContext.getInstance("TLS", "SunJSSE").apply { init(null, tmf.trustManagers, null) }
        SSLContext.setDefault(context)
        HttpsURLConnection.setDefaultSSLSocketFactory(context.socketFactory)
    }
}
