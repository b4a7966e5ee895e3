/*
 * Exception subclass carrying only a detail message, passed straight to Exception.
 */
package errors

class ErrorDetailException(msg:String):Exception(msg) {}
