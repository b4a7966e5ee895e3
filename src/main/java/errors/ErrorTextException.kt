/*
 * Exception subclass forwarding its message text unchanged to Exception's constructor.
 */
package errors

class ErrorTextException(message:String):Exception(message){}
