// Stand-in for the hardware card SDK (outside code that no registry serves): who may read a file on a card.
package com.syrinia.operations.files

enum class FileSettings { Public, Private }
