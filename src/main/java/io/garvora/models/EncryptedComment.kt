/*
 * EncryptedComment is declared as an empty class that holds no data.
 */
package io.garvora.models

class EncryptedComment
