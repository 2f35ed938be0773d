package cash.p.terminal.featureStacking.ui.staking

/** A coin that can be staked; [value] is its code. */
enum class StackingType(val value: String) {
    PCASH("PIRATE"),
    COSANTA("COSA"),
}
