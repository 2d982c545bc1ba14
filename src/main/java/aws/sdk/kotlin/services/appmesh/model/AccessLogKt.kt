/*
 * Reads the value held by an AccessLog.File; any other AccessLog subtype makes the cast throw
 * ClassCastException.
 */
package aws.sdk.kotlin.services.appmesh.model

val AccessLog.File: FileAccessLog
    get() = (this as AccessLog.File).value
