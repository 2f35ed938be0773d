package cash.p.terminal.premium.domain.usecase

import cash.p.terminal.core.providers.AppConfigProvider
import java.math.BigDecimal

/** The balance of the coin that gives premium (settings premiumMinPirate, premiumMinCosa). */
fun PremiumType.minimum(): BigDecimal = BigDecimal(if (this == PremiumType.COSA) AppConfigProvider.premiumMinCosa else AppConfigProvider.premiumMinPirate)

/** The coin's BEP-20 contract on the BNB chain. */
fun PremiumType.bep20Contract(): String = if (this == PremiumType.COSA) AppConfigProvider.cosaBep20Contract else AppConfigProvider.pirateBep20Contract
