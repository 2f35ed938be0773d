/*
 * Declares AddressParse200ResponseBounceable as a class that has no members.
 */
package io.garvora.models

class AddressParse200ResponseBounceable
