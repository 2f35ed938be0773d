// Stand-in for the mini app's backend that the connect wizard calls: a loopback HTTP server on a
// free port. Each call carries the link's JWT as bearer; a malformed one, or one whose payload
// "exp" is past, is refused with a 401. Per JWT: GET /captcha issues a random 5-character code
// (A-Z, 0-9) living `lifetimeSeconds` (300); POST /captcha/verify {"code"} answers verified for
// the live issued code (and marks the JWT verified), else wrong_code or expired; POST /wallet
// {"address"} takes the address of a verified JWT only (else 403) and answers a unique code
// derived from the JWT and address. Users read the code in the messenger; tests read it with
// `code(jwt)`. The tests and the start install it, which points AppConfigProvider.miniAppUrl at it.
package cash.p.terminal.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

object MiniAppServerStandIn {
    private class Session(var code: String = "", var issuedAt: Long = 0, var verified: Boolean = false, var address: String? = null)

    private val sessions = ConcurrentHashMap<String, Session>()
    private val random = SecureRandom()
    private var server: HttpServer? = null

    /** The lifetime of the codes issued from now on, in seconds. */
    @Volatile
    var lifetimeSeconds = 300L

    /** Makes POST /wallet answer 500 while set. */
    @Volatile
    var failSubmit = false

    /** A JWT (unsigned) whose payload expires at [exp] (epoch seconds). */
    fun jwt(exp: Long): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val part = { json: String -> encoder.encodeToString(json.toByteArray()) }
        return part("""{"alg":"none","typ":"JWT"}""") + "." + part("""{"sub":"user","exp":$exp}""") + "."
    }

    /** The code last issued for [jwt]. */
    fun code(jwt: String): String? = sessions[jwt]?.code

    /** The address that a verified [jwt] submitted. */
    fun address(jwt: String): String? = sessions[jwt]?.address

    @Synchronized
    fun install() {
        val running = server ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/captcha") { it.serve { jwt -> if (it.requestURI.path.endsWith("/verify")) verify(jwt) else issue(jwt) } }
            createContext("/wallet") { it.serve { jwt -> submit(jwt) } }
            start()
            server = this
        }
        System.setProperty("miniAppUrl", "http://${InetAddress.getLoopbackAddress().hostAddress}:${running.address.port}")
    }

    private fun HttpExchange.serve(handle: HttpExchange.(String) -> Unit) {
        val jwt = requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        if (jwt == null || !live(jwt)) return answer(401, """{"error":"token refused"}""")
        handle(jwt)
    }

    private fun live(jwt: String): Boolean = runCatching {
        val parts = jwt.split(".")
        require(parts.size == 3)
        val payload = Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(parts[1]))).jsonObject
        payload["exp"]!!.jsonPrimitive.long > System.currentTimeMillis() / 1000
    }.getOrDefault(false)

    private fun HttpExchange.issue(jwt: String) {
        val alphabet = ('A'..'Z') + ('0'..'9')
        val code = (1..5).map { alphabet[random.nextInt(alphabet.size)] }.joinToString("")
        sessions.getOrPut(jwt) { Session() }.apply { this.code = code; issuedAt = System.currentTimeMillis(); verified = false }
        answer(200, """{"expiresIn":$lifetimeSeconds}""")
    }

    private fun HttpExchange.verify(jwt: String) {
        val code = field("code")
        val session = sessions[jwt]
        val reason = when {
            session == null || code != session.code -> "wrong_code"
            System.currentTimeMillis() - session.issuedAt >= lifetimeSeconds * 1000 -> "expired"
            else -> null
        }
        if (reason == null) session!!.verified = true
        answer(200, if (reason == null) """{"verified":true}""" else """{"verified":false,"reason":"$reason"}""")
    }

    private fun HttpExchange.submit(jwt: String) {
        val session = sessions[jwt]
        val address = field("address")
        if (failSubmit) return answer(500, """{"error":"unavailable"}""")
        if (session == null || !session.verified || address == null) return answer(403, """{"error":"not verified"}""")
        session.address = address
        val digest = MessageDigest.getInstance("SHA-256").digest("$jwt/$address".toByteArray())
        answer(200, """{"uniqueCode":"${digest.take(5).joinToString("") { "%02X".format(it) }}"}""")
    }

    private fun HttpExchange.field(name: String): String? = runCatching {
        Json.parseToJsonElement(requestBody.readBytes().decodeToString()).jsonObject[name]!!.jsonPrimitive.content
    }.getOrNull()
}
