package completed

/**
 * Receives the close click of the completed screen's binding.
 */
interface SuccessListener {
    fun onClose()
}
