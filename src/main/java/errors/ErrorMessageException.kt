/*
 * Exception subclass whose one constructor argument becomes the standard message.
 */
package errors

class ErrorMessageException(msg:String):Exception(msg){}
