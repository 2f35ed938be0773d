/*
 * BlockLimits is an empty class here, with no fields or methods.
 */
package io.garvora.models

class BlockLimits
