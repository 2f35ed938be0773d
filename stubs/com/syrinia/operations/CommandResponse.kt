// Stand-in for the hardware card SDK (outside code that no registry serves): the marker of a card command's response.
package com.syrinia.operations

interface CommandResponse
