// Part of the loopback HTTP stand-ins in this folder: how they write a JSON answer and read a query
// parameter.
package cash.p.terminal.stubs

import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder

internal fun HttpExchange.answer(status: Int, text: String) {
    val bytes = text.toByteArray()
    responseHeaders.add("Content-Type", "application/json")
    sendResponseHeaders(status, bytes.size.toLong())
    responseBody.use { it.write(bytes) }
}

internal fun HttpExchange.query(name: String): String =
    requestURI.rawQuery.orEmpty().split('&').map { it.split('=', limit = 2) }
        .firstOrNull { it[0] == name }?.getOrNull(1)?.let { URLDecoder.decode(it, "UTF-8") }.orEmpty()
