package cash.p.terminal.strings.helpers

/**
 * Something shown by its title, such as an option of a list to choose from.
 */
interface WithTranslatableTitle {
    val title: TranslatableString
}
