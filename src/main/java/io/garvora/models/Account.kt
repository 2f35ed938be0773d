/*
 * Declares Account in this models package as a class with no members.
 */
package io.garvora.models

class Account
