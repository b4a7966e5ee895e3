package errors

/**
 * Carries only a message; it adds no fields beyond those of Exception.
 */
class ErrorTextException(str:String):Exception(str){}
