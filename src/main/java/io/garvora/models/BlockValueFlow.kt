/*
 * BlockValueFlow is declared as an empty class with no members.
 */
package io.garvora.models

class BlockValueFlow
