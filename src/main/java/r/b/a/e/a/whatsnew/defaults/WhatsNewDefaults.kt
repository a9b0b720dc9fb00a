package r.b.a.e.a.whatsnew.defaults

/**
 * Has no members, so every instance is interchangeable.
 */
class WhatsNewDefaults
