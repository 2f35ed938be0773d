// Stand-in for the address check service that the address checker asks (sanctions, phishing and
// token blacklists): a loopback HTTP server on a free port. It serves the checks named in
// address-check-flags.txt beside this file, each with its flagged addresses; GET /{check}/{address}
// answers {"detected": true|false} by lookup (an EVM `0x` address in any case), 404 for a check it
// does not serve. The tests and the start install it, which points AppConfigProvider.addressCheckUrl
// at it.
package cash.p.terminal.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap

object AddressCheckServerStandIn {
    private val flagged = ConcurrentHashMap<String, MutableSet<String>>()
    private var server: HttpServer? = null

    @Synchronized
    fun install() {
        val running = server ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            File("stubs/cash/p/terminal/stubs/address-check-flags.txt").readLines()
                .map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
                .forEach { line ->
                    val words = line.split(Regex("\\s+"))
                    flagged.getOrPut(words[0]) { ConcurrentHashMap.newKeySet() }.addAll(words.drop(1))
                }
            createContext("/") { it.handle() }
            start()
            server = this
        }
        System.setProperty("addressCheckUrl", "http://${InetAddress.getLoopbackAddress().hostAddress}:${running.address.port}")
    }

    private fun HttpExchange.handle() {
        val parts = requestURI.path.trim('/').split('/')
        val addresses = flagged[parts[0]]
        when {
            addresses == null -> answer(404, """{"error":"check not served"}""")
            parts.size == 2 -> answer(200, """{"detected":${addresses.any { it == parts[1] || it.startsWith("0x") && it.equals(parts[1], ignoreCase = true) }}}""")
            else -> answer(400, """{"error":"no address"}""")
        }
    }
}
