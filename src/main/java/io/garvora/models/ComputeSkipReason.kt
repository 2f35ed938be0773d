/*
 * Declares ComputeSkipReason as an empty class that holds no data.
 */
package io.garvora.models

class ComputeSkipReason
