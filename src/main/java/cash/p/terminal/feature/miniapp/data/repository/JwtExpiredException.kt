package cash.p.terminal.feature.miniapp.data.repository

/** The mini app refused the link's token (malformed or past its expiry). */
class JwtExpiredException : Exception("The mini app refused the token")
