/*
 * Exception that carries a server-supplied message, which is also exposed as the nullable
 * errorMessage property.
 */
package ru.brarotra.rosneft.base.domain

class ServerException(code: String, msg: String?) : Exception(msg) {
	val errorMessage = msg
}
