package app.creditcards2

/**
 * Step of the card connection flow that ConnectionStepsFragment shows. DEFAULT is set once the
 * card information has been received.
 */
enum class AuthenticationType {
    TWO_FACTORY_AUTHENTICATION,
    WAITING_RESPONSE_FROM_BANK,
    RECEIVING_CARD_INFORMATION,
    DEFAULT
}
