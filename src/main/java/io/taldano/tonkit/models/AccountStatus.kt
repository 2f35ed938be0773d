/*
 * The states an account row can hold, stored by constant name.
 */
package io.taldano.tonkit.models

enum class AccountStatus {
    NONEXIST, UNINIT, ACTIVE, FROZEN, UNKNOWN
}
