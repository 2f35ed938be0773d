package cash.p.terminal.network.binance.api

interface BinanceApi
