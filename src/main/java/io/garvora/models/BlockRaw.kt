/*
 * Declares BlockRaw as a class without fields, methods or constructor parameters.
 */
package io.garvora.models

class BlockRaw
