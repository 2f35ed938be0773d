// Stand-in for the hardware card SDK (outside code that no registry serves): the state of a card session.
package com.syrinia.common.core

class SessionEnvironment
