/*
 * Action is declared here as an empty class without any members.
 */
package io.garvora.models

class Action
