package cash.p.terminal.core

/**
 * The app's number formatter (App.numberFormatter, a Koin single). Its members come with the
 * screens that format numbers.
 */
class AppNumberFormatter
