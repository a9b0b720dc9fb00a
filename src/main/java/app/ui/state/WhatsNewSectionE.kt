/*
 * Declares an empty class with no state; instances compare by identity.
 */
package app.ui.state

class WhatsNewSectionE
