/*
 * Declares AccountAddress as an empty class with no fields or methods.
 */
package io.garvora.models

class AccountAddress
