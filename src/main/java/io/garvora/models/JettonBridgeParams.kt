/*
 * Declares JettonBridgeParams as a class that holds no fields.
 */
package io.garvora.models

class JettonBridgeParams
