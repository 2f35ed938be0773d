package cash.p.terminal.network.quickex.data.mapper

class QuickexMapper
