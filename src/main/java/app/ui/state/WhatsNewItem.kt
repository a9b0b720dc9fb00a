/*
 * Wraps a WhatsNew value in one read-only property.
 */
package app.ui.state

import app.whatsnew.model.WhatsNew

class WhatsNewItem(val whatsNew: WhatsNew)
