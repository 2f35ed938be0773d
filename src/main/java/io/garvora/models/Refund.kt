/*
 * Declares Refund as a class that has no members at all.
 */
package io.garvora.models

class Refund
