/*
 * Declares mutable nullable string slots for a unique code, cached balance and connected account
 * details.
 */
package cash.p.terminal.feature.miniapp.domain.storage

interface IUniqueCodeStorage {
    var uniqueCode: String?
    var cachedBalance: String?
    var connectedAccountId: String?
    var connectedEndpoint: String?
    var connectedEvmAddress: String?
}
