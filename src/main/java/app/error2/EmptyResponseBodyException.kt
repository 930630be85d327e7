/*
 * Thrown when a response has no body; the message names the request.
 */
package app.error2

class EmptyResponseBodyException(requestName: String) :
    Exception("Empty response body on $requestName")
