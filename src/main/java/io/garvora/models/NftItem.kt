/*
 * NftItem is an empty class here that declares no members.
 */
package io.garvora.models

class NftItem
