package format

/**
 * Written from its caller (app.message.BaseRequest, whose shared ZERO formatter is given one):
 * the converter a crypto.aes.DecimalValueFormatter formats through. Nothing calls a member of it.
 */
class ValueConverter
