/*
 * Declares DecodedRawMessage as a class that has no members.
 */
package io.garvora.models

class DecodedRawMessage
