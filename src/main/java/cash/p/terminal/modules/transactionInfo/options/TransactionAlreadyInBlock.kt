/*
 * A bare exception with no message or cause, identified only by its type.
 */
package cash.p.terminal.modules.transactionInfo.options

class TransactionAlreadyInBlock : Exception()
