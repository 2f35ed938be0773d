/*
 * ConfigProposalSetup is an empty class with neither fields nor methods.
 */
package io.garvora.models

class ConfigProposalSetup
