/*
 * Exception subclass wrapping a single string as its Exception message.
 */
package errors

class ErrorStringException (s:String):Exception(s){}
