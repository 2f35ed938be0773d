/*
 * Holds an inspected account as JSON fields mapped by Moshi: its code, the code's hash, a list of
 * methods and an optional compiler tag.
 */
package io.garvora.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

data class BlockchainAccountInspect (

    @Json(name = "code")
    val code: String,

    @Json(name = "code_hash")
    val codeHash: String,

    @Json(name = "methods")
    val methods: List<BlockchainAccountInspectMethodsInner>,

    @Json(name = "compiler")
    val compiler: Compiler? = null

) {

    @JsonClass(generateAdapter = false)
    enum class Compiler(val value: String) {
        @Json(name = "func") func("func"),
        @Json(name = "unknown_default_open_api") unknown_default_open_api("unknown_default_open_api");
    }

}
