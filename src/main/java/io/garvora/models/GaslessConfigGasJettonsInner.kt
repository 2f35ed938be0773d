/*
 * Declares GaslessConfigGasJettonsInner as an empty class without members.
 */
package io.garvora.models

class GaslessConfigGasJettonsInner
