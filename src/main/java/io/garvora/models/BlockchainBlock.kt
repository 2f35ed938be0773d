/*
 * Holds one block's data as an immutable value that Moshi maps from JSON, with each property tied
 * by @Json to its snake_case key, such as "tx_quantity" to txQuantity. The nested value_flow
 * object is read into BlockValueFlow, and prev_refs is read into a list of strings. Times,
 * logical-time bounds and descr lengths use Long, while counters and sequence numbers use Int.
 * Only the last three properties are nullable with a null default; every other property is
 * non-null and has no default.
 */
package io.garvora.models

import com.squareup.moshi.Json

/**
 * As a data class, its equals, hashCode and copy cover every constructor property, so two blocks
 * are equal only when all fields match, including the prevRefs list contents.
 */
data class BlockchainBlock (

    @Json(name = "tx_quantity")
    val txQuantity: kotlin.Int,

    @Json(name = "value_flow")
    val valueFlow: BlockValueFlow,

    @Json(name = "workchain_id")
    val workchainId: kotlin.Int,

    @Json(name = "shard")
    val shard: kotlin.String,

    @Json(name = "seqno")
    val seqno: kotlin.Int,

    @Json(name = "root_hash")
    val rootHash: kotlin.String,

    @Json(name = "file_hash")
    val fileHash: kotlin.String,

    @Json(name = "global_id")
    val globalId: kotlin.Int,

    @Json(name = "version")
    val version: kotlin.Int,

    @Json(name = "after_merge")
    val afterMerge: kotlin.Boolean,

    @Json(name = "before_split")
    val beforeSplit: kotlin.Boolean,

    @Json(name = "after_split")
    val afterSplit: kotlin.Boolean,

    @Json(name = "want_split")
    val wantSplit: kotlin.Boolean,

    @Json(name = "want_merge")
    val wantMerge: kotlin.Boolean,

    @Json(name = "key_block")
    val keyBlock: kotlin.Boolean,

    @Json(name = "gen_utime")
    val genUtime: kotlin.Long,

    @Json(name = "start_lt")
    val startLt: kotlin.Long,

    @Json(name = "end_lt")
    val endLt: kotlin.Long,

    @Json(name = "vert_seqno")
    val vertSeqno: kotlin.Int,

    @Json(name = "gen_catchain_seqno")
    val genCatchainSeqno: kotlin.Int,

    @Json(name = "min_ref_mc_seqno")
    val minRefMcSeqno: kotlin.Int,

    @Json(name = "prev_key_block_seqno")
    val prevKeyBlockSeqno: kotlin.Int,

    @Json(name = "prev_refs")
    val prevRefs: kotlin.collections.List<kotlin.String>,

    @Json(name = "in_msg_descr_length")
    val inMsgDescrLength: kotlin.Long,

    @Json(name = "out_msg_descr_length")
    val outMsgDescrLength: kotlin.Long,

    @Json(name = "rand_seed")
    val randSeed: kotlin.String,

    @Json(name = "created_by")
    val createdBy: kotlin.String,

    @Json(name = "gen_software_version")
    val genSoftwareVersion: kotlin.Int? = null,

    @Json(name = "gen_software_capabilities")
    val genSoftwareCapabilities: kotlin.Long? = null,

    @Json(name = "master_ref")
    val masterRef: kotlin.String? = null

)
