/*
 * Each outcome is stored by its name, so renaming a constant breaks reading older rows.
 */
package cash.p.terminal.feature.logging.data

enum class LoginOutcome { SUCCESSFUL, UNSUCCESSFUL, DURESS }
